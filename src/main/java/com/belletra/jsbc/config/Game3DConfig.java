/*
 * Supplies the engine and rendering settings that the framework reads through the GameConfig
 * interface, plus fixed answers for the first scene, window behaviour and frame rate.
 */
package com.belletra.jsbc.config;

import android.content.Context;
import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.config.GameConfig;
import com.belletra.f3d.resource.Res;
import com.threed.jpct.Config;
import com.threed.jpct.Texture;

public class Game3DConfig implements GameConfig {
	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;
	public static final String SD_DIR = "sdcard/shjc/jsbc71/assets/";

	@Override
	public void config(Context context) {
		Config.skipDefaultShaders = true;
		// With the offset at 0, an object transparency of 255 maps to 1.0 and 51 maps to 0.2.
		Config.glTransparencyMul = 1.0f / 255;
		Config.glTransparencyOffset = 0f;
		Config.farPlane = 7000f;
		Config.unloadImmediately = true;
		Config.internalMipmapCreation = true;
		Texture.defaultToKeepPixels(false);
		Texture.defaultTo4bpp(true);
		Config3D.showFps = false; // 是否显示fps
		Config3D.MSAA = true; // 抗锯齿
		Config3D.debug = false;
		Config3D.ETC1 = false; // 纹理压缩
		Config3D.enableObjAutoClick = false;

		// mione 机型使用单独的颜色格式
		if (Build.DEVICE.startsWith("mione")) {
			Config3D.COLOR_FORMAT = 3;
		}

		// ExtConfig uses the same switch, so in SD mode it also reads its config file under
		// SD_DIR.
		if (Console.canLoadFromSD()) {
			Config3D.loadType = Res.LoadType.SD;
			Config3D.sdDir = SD_DIR;
		}
	}

	@Override
	public int getFirstSceneId() {
		return 1;
	}

	@Override
	public boolean canWindowScale() {
		return false;
	}

	@Override
	public boolean canWindowMove() {
		return false;
	}

	@Override
	public int getMaxFps() {
		// The value is read from Console on each call rather than fixed here.
		return Console.maxFps;
	}

}
