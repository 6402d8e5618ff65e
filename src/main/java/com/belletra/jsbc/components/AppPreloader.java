/*
 * Preloads game resources and shows a full-screen loading dialog with a progress bar that tracks
 * the preload. doInBackground loads a resource group, registers a texture, a 3D object and a set
 * of sounds, and reports progress as the strings "3", "5" and "8". onProgressUpdate parses each
 * string and passes the number to update. The dialog and bar are static fields shared by every
 * instance: showLoading sets both, dismiss clears both, and isLoding tests the dialog.
 */
package com.belletra.jsbc.components;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.defaultimpl.DefaultPreloader;
import com.belletra.f3d.resource.Res;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.view2d.dialog.DialogLoading;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.RGBColor;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

public final class AppPreloader extends DefaultPreloader {
    public final static long serialVersionUID = 0L;

    /**
     * 关闭loading对话框
     */
    public static void dismiss() {
        // Audio stops before the dialog closes; both fields are set to null even when no dialog
        // existed, so isLoding returns false afterwards.
        AudioPlayer.getSingleton().stop();
        if (dialog != null)
            dialog.dismiss();
        bar = null;
        dialog = null;
        ZLog.d("view2d", "close loading view");
    }

    /**
     * loading对话框是否显示
     */
    public static boolean isLoding() {
        return dialog != null;
    }

    /**
     * 显示游戏loading对话框
     */
    public static void showLoading(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // The params match the display's pixel size and carry FLAG_KEEP_SCREEN_ON, so the dialog
        // fills the screen and the display stays on while loading.
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        DialogLoading.Builder builder = new DialogLoading.Builder(context);
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setAttributes(params);

        dialog.show();

        // The bar is looked up in the builder's layout after show(); update depends on this
        // reference being set.
        bar = (ProgressBar) builder.getLayout().findViewById(R.id.loading_progressbar);
        ZLog.d("view2d", "show loading view");
    }

    /**
     * 更新loading对话框进度
     * 
     * @param arg 进度
     */
    public static void update(int arg) {
        // Needs showLoading to have run first, because bar is null before it and again after
        // dismiss.
        bar.setProgress(arg);
    }

    @Override
    public Boolean doInBackground(Context... params) {
        Res.group.load("preload/preload.xml");
        // 8x8 半透明纹理，注册为 "fire"
        Texture texture = new Texture(8, 8, new RGBColor(0, 0, 0, 100));
        TextureManager.getInstance().addTexture("fire", texture);

        // The progress values are fixed checkpoints: 3 after the texture, 5 after the sphere, 8
        // after the sounds.
        publishProgress("3");
        // 初始化爆炸效果物体
        Object3D mDaoshuitanc0 = Primitives.getSphere(10f);

        // A sphere of radius 10 is stored under the key "baozha".
        Res.object3d.add("baozha", mDaoshuitanc0);
        publishProgress("5");
        // Only the first sound is checked, so when it is already registered the whole list is
        // skipped.
        if (!SoundPlayer.getSingleton().hasSound(R.raw.yinxiao_hornwangda)) {
            SoundPlayer.getSingleton().addSound(R.raw.yinxiao_hornwangda);
            SoundPlayer.getSingleton().addSound(R.raw.yinxiao_rirenshu);
            SoundPlayer.getSingleton().addSound(R.raw.yinxiao_qiche);
            SoundPlayer.getSingleton().addSound(R.raw.duanyv_qiangdan);
            SoundPlayer.getSingleton().addSound(R.raw.xiao0321);
            SoundPlayer.getSingleton().addSound(R.raw.vr_quick_left);
            SoundPlayer.getSingleton().addSound(R.raw.vr_quick_right);
            SoundPlayer.getSingleton().addSound(R.raw.yinxiao_qidong);
            SoundPlayer.getSingleton().addSound(R.raw.audio_start3sec);
            SoundPlayer.getSingleton().addSound(R.raw.audio_start2sec);
            SoundPlayer.getSingleton().addSound(R.raw.vr_qxonline);
            SoundPlayer.getSingleton().addSound(R.raw.audio_pick);
            SoundPlayer.getSingleton().addSound(R.raw.yinxiao_feiteng);
            SoundPlayer.getSingleton().addSound(R.raw.love_avoid);
            SoundPlayer.getSingleton().addSound(R.raw.love_crazy);
        }
        publishProgress("8");
        return true;
    }

    @Override
    public void onProgressUpdate(String... values) {
        // values[0] must parse as an int; for example "5" sets the bar to 5.
        update(Integer.parseInt(values[0]));
    }

    public void showLoadingView() {
        // Uses the static RaceActivity.activity as the dialog's context.
        showLoading(RaceActivity.activity);
    }

    private static ProgressBar bar;
    private static Dialog dialog;

}
