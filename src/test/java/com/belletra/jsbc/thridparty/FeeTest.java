/*
 * Tests the Fee singleton's payment paths, with MyMiMi's paid flag deciding the billing answer:
 * money payments, the silent and listener forms, gift payments and gold payments. Each outcome is
 * appended to heard in call order, so the expected lists check both the outcomes and their order.
 */
package com.belletra.jsbc.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.util.ArrayList;
import java.util.List;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules that the store, car select, map select, the gold race and the gift bag pay by. */
@RunWith(RobolectricTestRunner.class)
public class FeeTest {
    private final List<String> heard = new ArrayList<>();

    @After
    public void unpaid() {
        // The paid flag is static, and resetting it makes every test start unpaid.
        MyMiMi.setPaid(false);
    }

    private PayResult recorder() {
        return new PayResult() {
            @Override
            public void paySuccess() {
                heard.add("success");
            }

            @Override
            public void payFail(Context context, int code) {
                // Keeps PayResult's own failure handling, then records the code.
                super.payFail(context, code);
                heard.add("fail " + code);
            }
        };
    }

    @Test
    public void moneyPaymentsSucceedOnlyWhenTheBillingSaysPaidAndTheItemHasAMoneyPrice() {
        Fee fee = Fee.getSingleton();
        // Unpaid, so the purchase fails with code 1 and shows a "Purchase failed" toast.
        fee.pay("Map", recorder());
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        MyMiMi.setPaid(true);
        fee.pay("Map", recorder());
        fee.paySilence("AddTime", false, recorder());
        // Even when paid, SpeedUp and an unknown item fail with code 1, and the unknown item has
        // no pay item at all.
        fee.pay("SpeedUp", recorder());
        fee.pay("NoSuchItem", recorder());
        assertNull(fee.getPayItem("NoSuchItem"));
        assertEquals(List.of("fail 1", "success", "success", "fail 1", "fail 1"), heard);
    }

    @Test
    public void listenersHearOnlyTheirOutcome() {
        Fee.PayListener listener = () -> heard.add("paid");
        // Unpaid, a PayListener hears nothing, while the gift callback still comes with an empty
        // function name. Paid, both are called, and the gift callback gets its name.
        Fee.getSingleton().pay("GoldRaceTicket", listener);
        Fee.getSingleton().payGift("Gift", "005", 10, 1000000, (luaFunc, result) -> heard.add("gift '" + luaFunc + "'"));
        MyMiMi.setPaid(true);
        Fee.getSingleton().pay("GoldRaceTicket", listener);
        Fee.getSingleton().payGift("Gift", "005", 10, 1000000, (luaFunc, result) -> heard.add("gift '" + luaFunc + "'"));
        assertEquals(List.of("gift ''", "paid", "gift 'Gift'"), heard);
    }

    @Test
    public void goldPaymentsNeedTheGoldButTakeNone() {
        PlayerInfo.setMoney(5000);
        Fee fee = Fee.getSingleton();
        // Exactly 5000 of 5000 gold is enough, while 5001 fails with code 1. A PayResultGold whose
        // hasEnoughGold returns false fails at any price. The saved gold stays 5000 because none
        // is taken.
        fee.payWithGold("Car_3", 1, 5000, recorder());
        fee.payWithGold("Car_3", 1, 5001, recorder());
        fee.payWithGold("SpeedUp", 2, 0, new PayResultGold() {
            @Override
            public boolean hasEnoughGold() {
                return false;
            }

            @Override
            public void payFail(Context context, int code) {
                heard.add("not enough");
            }
        });
        assertEquals(List.of("success", "fail 1", "not enough"), heard);
        assertEquals(5000, PlayerInfo.getMoney());
    }
}
