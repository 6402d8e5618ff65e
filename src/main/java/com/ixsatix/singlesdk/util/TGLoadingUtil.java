/*
 * Keeps a single app-wide loading dialog behind an eagerly created singleton. Every show overload
 * funnels into the two-argument form, using either the given context or the TGSDK default. That
 * form cancels any dialog still held before it builds and shows a new one with the given click
 * listener. cancel dismisses the held dialog.
 */
package com.ixsatix.singlesdk.util;

import android.content.Context;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.ui.TGLoadingDialog;

/*
 * 显示菊花工具类
 */
public class TGLoadingUtil {
    private static final TGLogUtil logUtil = new TGLogUtil(TGLoadingUtil.class);
    private static TGLoadingUtil instance = new TGLoadingUtil();
    private TGLoadingDialog _loading;
    public static TGLoadingUtil getInstance(){
        return instance;
    }

    /**
     * 显示菊花 默认Activity 使用 TGSDK 默认上下文
     */
    public void show() {
        show(TGSDK.getInstance().getCon(),null);
    }
    /**
     * 显示菊花 使用传入的上下文
     */
    public void show(Context context) {
        show(context,null);
    }
    /**
     * 显示菊花 默认Activity 使用 TGSDK 默认上下文
     */
    public void show(TGLoadingDialog.OnClickListener onClickListener) {
        show(TGSDK.getInstance().getCon(),onClickListener);
    }
    /**
     * 显示菊花
     */
    public void show(Context context, TGLoadingDialog.OnClickListener onClickListener) {
        logUtil.dev(" Loading Util show !!").show();
        // Cancelling first keeps at most one dialog from this util on screen. With a null context,
        // the old dialog is still cancelled, nothing new is shown, and _loading keeps pointing at
        // the cancelled dialog.
        if (_loading != null) {
            _loading.cancel();
        }
        if (context != null) {
            _loading = new TGLoadingDialog(context);
            _loading.setClickLinstener(onClickListener);
            _loading.show();
        }
    }

    /**
     * 取消菊花
     */
    public void cancel() {
        logUtil.dev(" Loading Util cancel !!").show();
        // The reference is not cleared, so repeated cancel calls act on the same dialog again.
        if (_loading != null) {
            _loading.cancel();
        }
    }

    public static void main(String[] args) {
    }

}
