/*
 * Builds the dropzone menu in code by adding views to a caller-supplied RelativeLayout, with no
 * XML layout. setDropmenu picks setLeft or setRight by side. Each method chains pieces in one row:
 * a user-center start piece at the parent edge, optional dashboard and fan-page pieces, and a
 * small end cap. Each of the three item pieces is a background image with an icon button and a
 * label on top. TGDropzoneView.getFirstOneViewType() decides the first entry, TGCache flags decide
 * whether the middle pieces show, and the result is the row width in dp.
 */
package com.ixsatix.olsdk.v3.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGHelper;
import com.ixsatix.singlesdk.util.TGLogUtil;

/**
 * dropzone menu布局，不需要布已定义在Android studio中的.xml布局文件，因此可以将对象直接生成.
 *
 */
public class TGDropzoneMenuUtil {
    /**
     * View ids for the background pieces, so that RelativeLayout rules such as RIGHT_OF, LEFT_OF
     * and ALIGN_TOP can anchor other children to them; they have to stay distinct from any other
     * id inside the same menuView.
     */
    public static final int TG_DROPZONE_MENU_ID_USERCENTER = 1001;
    public static final int TG_DROPZONE_MENU_ID_DASHBOARD = 1002;
    public static final int TG_DROPZONE_MENU_ID_FEEDBACK = 1003;
    public static final int TG_DROPZONE_MENU_ID_FUNPAGE = 1004;
    public static final int TG_DROPZONE_MENU_ID_BBS = 1005;
    public static final int TG_DROPZONE_MENU_ID_MOREGAME = 1006;
    public static final int TG_DROPZONE_MENU_ID_LOGOUT = 1007;

    /**
     * Sizes below are in dp and pass through TGHelper.dp2Px before going into layout params. The
     * text size is the exception: TextView.setTextSize(float) reads its argument as sp, so 9 means
     * 9sp.
     */
    public static final int TG_DROPZONE_MENU_TEXT_SIZE_DP = 9;//dropzone menu 各组件的布局大小设置，单位dp
    /**
     * Height of every background piece (start, middle and end cap); combined with CENTER_VERTICAL,
     * this keeps all pieces on one 46dp row.
     */
    public static final int TG_DROPZONE_MENU_HEIGHT_SIZE = 46;//大小
    /**
     * Each label box is 44 wide by 15 high and is pinned to the bottom corner of its piece with a
     * 5dp bottom margin.
     */
    public static final int TG_DROPZONE_MENU_TEXT_HEIGHT = 15;
    public static final int TG_DROPZONE_MENU_TEXT_WIDTH = 44;
    /**
     * Each icon button is a 24x24 square pinned to the top corner of its piece with a 4dp top
     * margin.
     */
    public static final int TG_DROPZONE_MENU_ITEM_SIZE = 24;//菜单项大小
    /**
     * Width of a dashboard or fan-page piece, and also the amount taken off the returned width
     * when that piece is hidden.
     */
    public static final int TG_DROPZONE_MENU_MIDDLE_SIZE = 44;
    /**
     * Gap between an icon and its piece's edge: a right margin in setLeft and a left margin in
     * setRight.
     */
    public static final int TG_DROPZONE_MENU_ICON_MR = 10;

    /**
     * Width of the user-center start piece, the piece placed against the parent edge.
     */
    public static final int TG_DROPZONE_MENU_START_SIZE = 90;
    public static final int TG_DROPZONE_MENU_END_SIZE = 50;
    /**
     * Width of the end cap that closes the row; setRight uses it for its left cap too, so both
     * sides end with a 20dp piece.
     */
    public static final int TG_DROPZONE_MENU_RIGHT_SIZE = 20;


    public TGDropzoneMenuUtil() {
    }

    /**
     * Shared logger; the click listener classes in this package reach it as
     * TGDropzoneMenuUtil.logUtil, which is why it is package-private.
     */
    final static TGLogUtil logUtil = new TGLogUtil(TGDropzoneMenuUtil.class);

    /**
     * Each listener kind is created once and attached to every menu built. Sharing works because
     * the listener classes keep no fields and act only through singletons.
     */
    private static OnClickListener usercenterListener = new TGUsercenterClickListener();
    private static OnClickListener bindTGListener = new TGBindTGClickListener();
    private static OnClickListener loginListener = new TGLoginClickListener();
    private static OnClickListener dashboardListener = new TGDashboardClickListener();
    private static OnClickListener funpageListener = new TGFunpageClickListener();


    /**
     * 添加dropzone menu 在悬浮球左边
     * @return int width， menuView添加布局后的总宽度（dp）。
     */
    private static int setLeft(Context con, RelativeLayout menuView) {
        logUtil.dev("setLeft").show();
        // Running width in dp, summed from the raw constants rather than the pixel values. With
        // every piece shown it ends at 90 + 44 + 44 + 20 = 198.
        int width = 0;
        // Start piece: a background with id USERCENTER that the icon, the label and the dashboard
        // piece all anchor to.
        ImageView usercenterBG = new ImageView(con);
        usercenterBG.setBackgroundResource(R.drawable.tg_dropzone_menu_start_left);
        usercenterBG.setId(TG_DROPZONE_MENU_ID_USERCENTER);
        // The MATCH_PARENT pair only satisfies the constructor; width and height are replaced
        // right after with fixed pixel sizes.
        RelativeLayout.LayoutParams usercenterRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_START_SIZE);
        usercenterRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // Pinning the start piece to the parent's left edge fixes the whole row, since each later
        // piece is placed RIGHT_OF the one before it.
        usercenterRL.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        usercenterRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(usercenterBG, usercenterRL);
        width += TG_DROPZONE_MENU_START_SIZE;

        //添加dropzone menu 中的用户中心 图片按钮，叠加在用户中心背景上
        ImageButton usercenterBT = new ImageButton(con);
        RelativeLayout.LayoutParams usercenterBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        usercenterBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        // Top and right edges match the start piece, so the icon sits in its upper-right corner,
        // 4dp down and 10dp in. Because the icon is added after the background, it draws above it.
        usercenterBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterBTRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterBTRL.setMargins(0, TGHelper.dp2Px(4), TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR),0);
        menuView.addView(usercenterBT, usercenterBTRL);

        //添加dropzone menu 中的用户中心 文字，添加到用户中心图片按钮下面
        TextView usercenterTV = new TextView(con);
        usercenterTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        usercenterTV.setGravity(Gravity.CENTER);
        usercenterTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        // The first entry's listener, label and icon follow getFirstOneViewType(): 1000 gives the
        // bind entry, 3000 the login entry, and any other value the user center. In this method
        // only the button receives the listener.
        if (TGDropzoneView.getInstance().getFirstOneViewType() == 1000) {
            usercenterBT.setOnClickListener(bindTGListener);
            usercenterTV.setText(R.string.tg_dv_bind);
            usercenterBT.setBackgroundResource(R.drawable.bind_tg);
        } else if (TGDropzoneView.getInstance().getFirstOneViewType() == 3000) {
            usercenterBT.setOnClickListener(loginListener);
            usercenterTV.setText(R.string.tg_login_str);
            usercenterBT.setBackgroundResource(R.drawable.tg_dropzone_menu_user);

        } else {
            usercenterBT.setOnClickListener(usercenterListener);
            usercenterTV.setText(R.string.tg_dropzone_user);
            usercenterBT.setBackgroundResource(R.drawable.tg_dropzone_menu_user);
        }

        RelativeLayout.LayoutParams usercenterTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        usercenterTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        // The label shares the right edge of the start piece and sits at its bottom, 5dp up, so it
        // lands under the icon.
        usercenterTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterTVRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(usercenterTV, usercenterTVRL);

        //-------------------------------------------Dashboard----------------------------------------------
        logUtil.dev("usercenterBG id :" + usercenterBG.getId()).show();
        ImageView dashboardBG = new ImageView(con);
        dashboardBG.setBackgroundResource(R.drawable.tg_dropzone_menu_middle);
        // Id DASHBOARD is what the fan-page piece anchors to.
        dashboardBG.setId(TG_DROPZONE_MENU_ID_DASHBOARD);
        RelativeLayout.LayoutParams dashboardRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_MIDDLE_SIZE);
        dashboardRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // Placed directly right of the start piece; CENTER_VERTICAL keeps it level with the other
        // pieces.
        dashboardRL.addRule(RelativeLayout.RIGHT_OF, TG_DROPZONE_MENU_ID_USERCENTER);
        dashboardRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(dashboardBG, dashboardRL);
        width += TG_DROPZONE_MENU_MIDDLE_SIZE;

        //按钮
        ImageButton dashboardBT = new ImageButton(con);
        dashboardBT.setBackgroundResource(R.drawable.tg_dropzone_menu_dashboard);
        // Button and label share dashboardListener, so tapping either runs the same URL check
        // before opening the dashboard.
        dashboardBT.setOnClickListener(dashboardListener);
        RelativeLayout.LayoutParams dashboardBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        dashboardBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        dashboardBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardBTRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardBTRL.setMargins(0, TGHelper.dp2Px(4), TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR),0);
        menuView.addView(dashboardBT, dashboardBTRL);

        //文字
        TextView dashboardTV = new TextView(con);
        dashboardTV.setText(R.string.tg_dropzone_dashboard);

        dashboardTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        dashboardTV.setGravity(Gravity.CENTER);
        dashboardTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        dashboardTV.setOnClickListener(dashboardListener);
        RelativeLayout.LayoutParams dashboardTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        dashboardTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        dashboardTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardTVRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(dashboardTV, dashboardTVRL);

        // The dashboard views are always built, then hidden with GONE when the flag is off, and
        // their 44dp is taken back off width. GONE, unlike INVISIBLE, gives them no space.
        // Example: dashboard off and fan page on gives 90 + 44 - 44 + 44 + 20 = 154.
        if (!TGCache.getInstance().isDashboardFlag()) {
            width = width - TG_DROPZONE_MENU_MIDDLE_SIZE;
            dashboardBG.setVisibility(View.GONE);
            dashboardBT.setVisibility(View.GONE);
            dashboardTV.setVisibility(View.GONE);
        }

        //--------------------------------------------------Facebook Fan Page----------------------------------------------
        logUtil.dev("dashboardBG id :" + dashboardBG.getId()).show();
        ImageView funpageBG = new ImageView(con);
        funpageBG.setBackgroundResource(R.drawable.tg_dropzone_menu_middle);
        funpageBG.setId(TG_DROPZONE_MENU_ID_FUNPAGE);
        RelativeLayout.LayoutParams funpageRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_MIDDLE_SIZE);
        funpageRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // Anchored RIGHT_OF the dashboard piece even when that piece is GONE; RelativeLayout then
        // follows the hidden piece's own RIGHT_OF rule, so the fan page sits right after the start
        // piece with no gap.
        funpageRL.addRule(RelativeLayout.RIGHT_OF, TG_DROPZONE_MENU_ID_DASHBOARD);
        funpageRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(funpageBG, funpageRL);
        width += TG_DROPZONE_MENU_MIDDLE_SIZE;

        //按钮
        ImageButton funpageBT = new ImageButton(con);
        funpageBT.setBackgroundResource(R.drawable.tg_dropzone_menu_funpage);
        // Button and label both open the fan page through the one shared funpageListener.
        funpageBT.setOnClickListener(funpageListener);
        RelativeLayout.LayoutParams funpageBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        funpageBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        funpageBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageBTRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageBTRL.setMargins(0, TGHelper.dp2Px(4), TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR),0);
        menuView.addView(funpageBT, funpageBTRL);

        //文字
        TextView funpageTV = new TextView(con);
        funpageTV.setText(R.string.tg_dropzone_funpage);
        funpageTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        funpageTV.setGravity(Gravity.CENTER);
        funpageTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        funpageTV.setOnClickListener(funpageListener);
        RelativeLayout.LayoutParams funpageTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        funpageTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        funpageTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageTVRL.addRule(RelativeLayout.ALIGN_RIGHT, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(funpageTV, funpageTVRL);

        // Same hiding as the dashboard; with both flags off the result is 90 + 20 = 110.
        if (!TGCache.getInstance().isFunpageFlag()) {
            width = width - TG_DROPZONE_MENU_MIDDLE_SIZE;
            funpageBG.setVisibility(View.GONE);
            funpageBT.setVisibility(View.GONE);
            funpageTV.setVisibility(View.GONE);
        }

        logUtil.dev("funpageBG id :" + funpageBG.getId()).show();
        // The end cap gets no id because no other view anchors to it.
        ImageView rightBG = new ImageView(con);
        rightBG.setBackgroundResource(R.drawable.tg_dropzone_menu_end_little_right);
        RelativeLayout.LayoutParams rightRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        rightRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_RIGHT_SIZE);
        rightRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // When both middle pieces are GONE, RelativeLayout walks the RIGHT_OF chain back through
        // them, so the cap sits against the start piece.
        rightRL.addRule(RelativeLayout.RIGHT_OF, TG_DROPZONE_MENU_ID_FUNPAGE);
        rightRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(rightBG, rightRL);
        width += TG_DROPZONE_MENU_RIGHT_SIZE;

        // Returned in dp, not pixels.
        return width;
    }

    /**
     * Mirror of setLeft for a menu on the right. The start piece is pinned to the parent's right
     * edge, the other pieces are chained LEFT_OF, icons and labels use ALIGN_LEFT with a 10dp left
     * margin, and a left end cap closes the row. The width arithmetic is identical: 198dp with
     * both middle pieces shown.
     */
    private static int setRight(Context con, RelativeLayout menuView) {
        logUtil.dev("setRight").show();
        int width = 0;
        ImageView usercenterBG = new ImageView(con);
        usercenterBG.setBackgroundResource(R.drawable.tg_dropzone_menu_start_right);
        usercenterBG.setId(TG_DROPZONE_MENU_ID_USERCENTER);
        RelativeLayout.LayoutParams usercenterRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_START_SIZE);
        usercenterRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // The right edge anchors the row; every later piece goes LEFT_OF the one before, so the
        // menu grows toward the left.
        usercenterRL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        usercenterRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(usercenterBG, usercenterRL);
        width += TG_DROPZONE_MENU_START_SIZE;

        ImageButton usercenterBT = new ImageButton(con);
        RelativeLayout.LayoutParams usercenterBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        usercenterBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        usercenterBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_USERCENTER);
        // The icon sits in the upper-left corner of the start piece, the side away from the parent
        // edge.
        usercenterBTRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterBTRL.setMargins(TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR), TGHelper.dp2Px(4), 0, 0);
        menuView.addView(usercenterBT, usercenterBTRL);


        TextView usercenterTV = new TextView(con);
        usercenterTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        usercenterTV.setGravity(Gravity.CENTER);
        usercenterTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        // The label gets usercenterListener up front. Branches 1000 and 3000 replace it and the
        // default branch keeps it, so here the label responds to taps in every case.
        usercenterTV.setOnClickListener(usercenterListener);
        // Same choice as in setLeft: 1000 gives bind, 3000 gives login, and any other value gives
        // the user center, with both button and label wired.
        if (TGDropzoneView.getInstance().getFirstOneViewType() == 1000) {
            usercenterBT.setOnClickListener(bindTGListener);
            usercenterTV.setOnClickListener(bindTGListener);
            usercenterTV.setText(R.string.tg_dv_bind);
            usercenterBT.setBackgroundResource(R.drawable.bind_tg);
        } else if (TGDropzoneView.getInstance().getFirstOneViewType() == 3000) {
            usercenterBT.setOnClickListener(loginListener);
            usercenterTV.setOnClickListener(loginListener);
            usercenterTV.setText(R.string.tg_login_str);
            usercenterBT.setBackgroundResource(R.drawable.tg_dropzone_menu_user);

        } else {
            usercenterBT.setOnClickListener(usercenterListener);
            usercenterTV.setText(R.string.tg_dropzone_user);
            usercenterBT.setBackgroundResource(R.drawable.tg_dropzone_menu_user);
        }


        RelativeLayout.LayoutParams usercenterTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        usercenterTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        usercenterTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        usercenterTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterTVRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_USERCENTER);
        usercenterTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(usercenterTV, usercenterTVRL);

        //-------------------------------------------Dashboard----------------------------------------------
        logUtil.dev("usercenterBG id :" + usercenterBG.getId()).show();
        ImageView dashboardBG = new ImageView(con);
        dashboardBG.setBackgroundResource(R.drawable.tg_dropzone_menu_middle);
        dashboardBG.setId(TG_DROPZONE_MENU_ID_DASHBOARD);
        RelativeLayout.LayoutParams dashboardRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_MIDDLE_SIZE);
        dashboardRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // LEFT_OF the start piece, mirroring RIGHT_OF in setLeft.
        dashboardRL.addRule(RelativeLayout.LEFT_OF, TG_DROPZONE_MENU_ID_USERCENTER);
        dashboardRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(dashboardBG, dashboardRL);
        width += TG_DROPZONE_MENU_MIDDLE_SIZE;

        //按钮
        ImageButton dashboardBT = new ImageButton(con);
        dashboardBT.setBackgroundResource(R.drawable.tg_dropzone_menu_dashboard);
        dashboardBT.setOnClickListener(dashboardListener);
        RelativeLayout.LayoutParams dashboardBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        dashboardBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        dashboardBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardBTRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardBTRL.setMargins(TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR), TGHelper.dp2Px(4), 0, 0);
        menuView.addView(dashboardBT, dashboardBTRL);

        //文字
        TextView dashboardTV = new TextView(con);
        dashboardTV.setText(R.string.tg_dropzone_dashboard);
        dashboardTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        dashboardTV.setGravity(Gravity.CENTER);
        dashboardTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        dashboardTV.setOnClickListener(dashboardListener);
        RelativeLayout.LayoutParams dashboardTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dashboardTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        dashboardTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        dashboardTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardTVRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_DASHBOARD);
        dashboardTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(dashboardTV, dashboardTVRL);

        // Hidden with GONE and 44dp removed, exactly as in setLeft.
        if (!TGCache.getInstance().isDashboardFlag()) {
            width = width - TG_DROPZONE_MENU_MIDDLE_SIZE;
            dashboardBG.setVisibility(View.GONE);
            dashboardBT.setVisibility(View.GONE);
            dashboardTV.setVisibility(View.GONE);
        }

        //--------------------------------------------------Facebook Fan Page----------------------------------------------
        logUtil.dev("dashboardBG id :" + dashboardBG.getId()).show();
        ImageView funpageBG = new ImageView(con);
        funpageBG.setBackgroundResource(R.drawable.tg_dropzone_menu_middle);
        funpageBG.setId(TG_DROPZONE_MENU_ID_FUNPAGE);
        RelativeLayout.LayoutParams funpageRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_MIDDLE_SIZE);
        funpageRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // When the dashboard piece is GONE, RelativeLayout follows that piece's own LEFT_OF rule,
        // so the fan page moves up against the start piece.
        funpageRL.addRule(RelativeLayout.LEFT_OF, TG_DROPZONE_MENU_ID_DASHBOARD);
        funpageRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(funpageBG, funpageRL);
        width += TG_DROPZONE_MENU_MIDDLE_SIZE;

        //按钮
        ImageButton funpageBT = new ImageButton(con);
        funpageBT.setBackgroundResource(R.drawable.tg_dropzone_menu_funpage);
        funpageBT.setOnClickListener(funpageListener);
        RelativeLayout.LayoutParams funpageBTRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageBTRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        funpageBTRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_ITEM_SIZE);
        funpageBTRL.addRule(RelativeLayout.ALIGN_TOP, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageBTRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageBTRL.setMargins(TGHelper.dp2Px(TG_DROPZONE_MENU_ICON_MR), TGHelper.dp2Px(4), 0, 0);
        menuView.addView(funpageBT, funpageBTRL);

        //文字
        TextView funpageTV = new TextView(con);
        funpageTV.setText(R.string.tg_dropzone_funpage);
        funpageTV.setTextColor(con.getResources().getColor(R.color.font_brown));
        funpageTV.setGravity(Gravity.CENTER);
        funpageTV.setTextSize(TG_DROPZONE_MENU_TEXT_SIZE_DP);
        funpageTV.setOnClickListener(funpageListener);
        RelativeLayout.LayoutParams funpageTVRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        funpageTVRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_WIDTH);
        funpageTVRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_TEXT_HEIGHT);
        funpageTVRL.addRule(RelativeLayout.ALIGN_BOTTOM, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageTVRL.addRule(RelativeLayout.ALIGN_LEFT, TG_DROPZONE_MENU_ID_FUNPAGE);
        funpageTVRL.setMargins(0, 0, 0, TGHelper.dp2Px(5));
        menuView.addView(funpageTV, funpageTVRL);

        // Both flags off leaves 90 + 20 = 110.
        if (!TGCache.getInstance().isFunpageFlag()) {
            width = width - TG_DROPZONE_MENU_MIDDLE_SIZE;
            funpageBG.setVisibility(View.GONE);
            funpageBT.setVisibility(View.GONE);
            funpageTV.setVisibility(View.GONE);
        }

        logUtil.dev("funpageBG id :" + funpageBG.getId()).show();
        // Left end cap, sized with RIGHT_SIZE; it gets no id since no other view anchors to it.
        ImageView leftBG = new ImageView(con);
        leftBG.setBackgroundResource(R.drawable.tg_dropzone_menu_end_little_left);
        RelativeLayout.LayoutParams leftRL = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        leftRL.width = TGHelper.dp2Px(TG_DROPZONE_MENU_RIGHT_SIZE);
        leftRL.height = TGHelper.dp2Px(TG_DROPZONE_MENU_HEIGHT_SIZE);
        // If both middle pieces are GONE, the LEFT_OF chain resolves back to the start piece.
        leftRL.addRule(RelativeLayout.LEFT_OF, TG_DROPZONE_MENU_ID_FUNPAGE);
        leftRL.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        menuView.addView(leftBG, leftRL);
        width += TG_DROPZONE_MENU_RIGHT_SIZE;

        // Same dp total as setLeft for the same flags.
        return width;
    }

    /**
     * 添加menu
     * @param con  context
     * @param menuView  layout
     * @param isMenuRight  菜单在哪边
     * @return  menuview 总宽度
     */
    public static int setDropmenu(Context con, RelativeLayout menuView, boolean isMenuRight) {
        // Only dispatches by side: true builds the right-side layout, false the left. Views are
        // appended without clearing menuView, and ids 1001, 1002 and 1004 are set on every call,
        // so menuView is assumed to hold none of these ids yet.
        return isMenuRight ? setRight(con, menuView) : setLeft(con, menuView);
    }
}
