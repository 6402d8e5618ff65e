/*
 * Loads jPCT shader source from the app's assets rather than resources, mapping each requested
 * name to a .frag or .vert file under the shader folder.
 */
package com.belletra.jsbc.components;

import android.content.res.AssetManager;

import com.threed.jpct.Loader;
import com.threed.jpct.ShaderLocator;

import java.io.IOException;
import java.io.InputStream;

/**
 * jpct shader文件的存放位置定位器。<br>
 * jpct默认的代码中使用Resource来加载Shader文件。通过加载R.raw id来获取文件。
 * <br>
 * 在我们的游戏中，Shader文件被放在了assets文件夹下的shader目录中， 因此相应地需要修改文件的路径，所以自定义了这个类。
 */
public class MyShaderLocator extends ShaderLocator {

	private AssetManager mAssertManager = null;

	public static final long serialVersionUID = 0L;

	/**
	 * 构造器
	 * 
	 * @param manager
	 *            要使用的{@linkplain AssetManager 资源管理器}
	 */
	public MyShaderLocator(AssetManager manager) {

		mAssertManager = manager;
	}

	@Override
	public String getShaderCode(String resource) throws IOException {

		String path;
		// Names containing "Fragment" become fragment shaders and all others vertex shaders; e.g.
		// "/aFragment.src" opens "shader/aFragment.frag".
		if (resource.contains("Fragment"))
			path = resource.replace(".src", ".frag");
		else
			path = resource.replace(".src", ".vert");

		// The name is appended to "shader" with no separator added.
		InputStream in = mAssertManager.open("shader" + path,
				AssetManager.ACCESS_BUFFER);

		String code = Loader.loadTextFile(in);
		in.close();

		return code;
	}

}
