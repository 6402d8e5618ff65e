/*
 * Sends a race's and a store purchase's calls through the Report facade and checks the lines the
 * sink logs under the tag "report", which Robolectric's ShadowLog captures. Only the text of those
 * lines is checked.
 */
package com.belletra.jsbc.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belletra.f3d.debug.ZLog;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.thridparty.report.Event;
import com.belletra.jsbc.thridparty.report.Pay;
import com.belletra.jsbc.thridparty.report.Report;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The race's and the store's analytics calls, after the start has chosen the NONE sink. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void raceAndStoreReportsReachTheNoneSink() {
        // The application instance serves as the Context passed to the event call.
        CmgameApplication app = CmgameApplication.getInstance();
        // Turns ZLog on so that the sink's lines reach the log that is read below.
        ZLog.enable();
        // The race: level, mission begin and end, the frame-rate event, the gold prize.
        Report.account.setLv(ReportHelper.getPlayerLvWhenRacing());
        Report.mission.onBegin("Race1");
        Report.mission.onCompleted("Race1");
        Report.mission.onFailed("Race2", "quit");
        Report.event.onEvent(app, MyEvent.Fps.id_normalRace, Event.create(MyEvent.Fps.key, "30 - 39"));
        Report.pay.onReward(500, "gold race");
        Report.item.onUseItem("missile", 1);
        // The store: an order, its payment, the item bought.
        String order = Pay.createOrderId("Car_2");
        Report.pay.onPayRequest(order, "Car_2", 6, "CNY", 60000, "GAME_BASE");
        Report.pay.onPaySuccess(order);
        Report.purchase.onRealPurchaseByCash(order, "Car_2", "car", "CNY", "GAME_BASE", 1, 6);
        Report.item.onPurchaseItem("missile", 2, 1.5);

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("report")) {
            lines.add(item.msg);
        }
        // Lines are matched whole, including the full-width colons, so any change to a sink's
        // wording breaks these checks. The last line logged is the separator that closes the final
        // call's entry.
        assertTrue(lines.contains("使用道具: missile, 个数：1"));
        assertTrue(lines.contains("SDK计费唯一交易号: Car_2"));
        assertEquals("--------------------", lines.get(lines.size() - 1));
        assertTrue(lines.contains("道具数目：2"));
    }
}
