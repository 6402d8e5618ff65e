/*
 * Builds OpenGL ES 2.0 shader programs and writes GL state to the debug log. Shader text is read
 * from app assets as UTF-8 with CRLF turned into LF. loadShader compiles each stage, and
 * createShaderProgram attaches and links them. GL failures are logged through WLog and raised as
 * RuntimeException. The printing helpers first ask the package manager for the device's GL ES
 * major version and do nothing below 2. Every GLES20 call here needs a current GL context on the
 * calling thread, and the class holds no state.
 */
package com.belletra.f3d.opengl;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.opengl.GLES20;

import com.belletra.f3d.debug.WLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class with utility functions for OpenGL ES API to help handles create and
 * load shader.
 */
public class GLESUtil {
	/**
	 * glGetError returns one pending error flag per call and clears it. Call this right after the
	 * GL call being checked, or an older error may be blamed on it.
	 */
	public static void checkGLError(String prompt) {
		int error = GLES20.glGetError();
		if (error != GLES20.GL_NO_ERROR) {
			WLog.d(prompt + " error: " + error);
			throw new RuntimeException("GLES-20 " + prompt + " error: " + error);
		}
	}

	/**
	 * Both stages are compiled before the program object exists. A compile failure therefore
	 * throws before glCreateProgram and leaves no program behind.
	 */
	public static int createShaderProgram(String vertexShader, String fragmentShader) {
		int vertshader = loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
		int pixelshader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
		// glCreateProgram returns 0 when it cannot make a program, which is why 0 is never a valid
		// handle here.
		int program = GLES20.glCreateProgram();
		if (program == 0) {
			throw new RuntimeException("can't create program");
		}
		GLES20.glAttachShader(program, vertshader);
		checkGLError("glAttachShader: vertexShader");
		GLES20.glAttachShader(program, pixelshader);
		checkGLError("glAttachShader: fragmentShader");
		GLES20.glLinkProgram(program);
		// The Java binding writes out-parameters into an array at the given offset, so a
		// one-element array receives the link status.
		int result[] = new int[1];
		GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, result, 0);
		// On a failed link the info log is logged first, because glDeleteProgram frees the program
		// and its log.
		if (result[0] != GLES20.GL_TRUE) {
			WLog.d("shader link error: " + GLES20.glGetProgramInfoLog(program));
			GLES20.glDeleteProgram(program);
			throw new RuntimeException("can't link program");
		}
		return program;
	}

	/**
	 * Both assets are read before any GL object is made. A missing file throws from
	 * loadFromAssetsFile without touching GL.
	 */
	public static int createShaderProgramFromAssets(Context context, String vertexFileName,
			String fragmentFileName) {
		String vertexShader = GLESUtil.loadFromAssetsFile(context, vertexFileName);
		String fragmentShader = GLESUtil.loadFromAssetsFile(context, fragmentFileName);
		return createShaderProgram(vertexShader, fragmentShader);
	}

	/**
	 * Scans the system feature list for the entry that carries the GL ES version and returns only
	 * its major number.
	 */
	public static int getVersionFromPackageManager(Context context) {
		PackageManager packageManager = context.getPackageManager();
		FeatureInfo[] featureInfos = packageManager.getSystemAvailableFeatures();
		if (featureInfos != null && featureInfos.length > 0) {
			int length = featureInfos.length;
			for (int i = 0; i < length; ++i) {
				FeatureInfo featureInfo = featureInfos[i];
				// Null feature name means this feature is the open gl es
				// version feature.
				if (featureInfo.name == null) {
					// For example, reqGlEsVersion 0x00030001 gives 3 through getMajorVersion.
					if (featureInfo.reqGlEsVersion != FeatureInfo.GL_ES_VERSION_UNDEFINED) {
						return getMajorVersion(featureInfo.reqGlEsVersion);
					} else {
						return 1; // Lack of property means OpenGL ES version 1
					}
				}
			}
		}
		// An empty or null feature list, or one without a null-named entry, also counts as version
		// 1.
		return 1;
	}

	/**
	 * Any constant other than the two shader stages yields a label holding the raw number.
	 */
	public static String getShaderType(int type) {
		switch (type) {
		case GLES20.GL_FRAGMENT_SHADER:
			return "fragment_shader";
		case GLES20.GL_VERTEX_SHADER:
			return "vertex shader";
		default:
			return "undefined shader type: " + type;
		}
	}

	/**
	 * Reads the asset one byte at a time into memory, then decodes the whole buffer as UTF-8.
	 * Multi-byte characters are never split across reads.
	 */
	public static String loadFromAssetsFile(Context context, String fileName) {
		try {
			InputStream is = context.getResources().getAssets().open(fileName);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int ch;
			while ((ch = is.read()) != -1) {
				baos.write(ch);
			}
			byte[] buff = baos.toByteArray();
			baos.close();
			is.close();
			// Only CR LF pairs become LF, so a lone CR stays in the text.
			return new String(buff, "UTF-8").replaceAll("\\r\\n", "\n");
		} catch (IOException e) {
			e.printStackTrace();
			// The IOException is wrapped so callers need no checked-exception handling.
			throw new RuntimeException(e);
		}
	}

	public static void printGLEnabled(Context context) {
		// The gate keeps GLES20 calls off devices that report only version 1.
		if (GLESUtil.getVersionFromPackageManager(context) >= 2) {
			WLog.d("GL_BLEND is: " + GLES20.glIsEnabled(GLES20.GL_BLEND));
			WLog.d("GL_CULL_FACE is: " + GLES20.glIsEnabled(GLES20.GL_CULL_FACE));
			WLog.d("GL_DEPTH_TEST is: " + GLES20.glIsEnabled(GLES20.GL_DEPTH_TEST));
			WLog.d("GL_DITHER is: " + GLES20.glIsEnabled(GLES20.GL_DITHER));
			WLog.d("GL_POLYGON_OFFSET_FILL is: "
					+ GLES20.glIsEnabled(GLES20.GL_POLYGON_OFFSET_FILL));
			WLog.d("GL_SAMPLE_ALPHA_TO_COVERAGE is: "
					+ GLES20.glIsEnabled(GLES20.GL_SAMPLE_ALPHA_TO_COVERAGE));
			WLog.d("GL_SAMPLE_COVERAGE is: " + GLES20.glIsEnabled(GLES20.GL_SAMPLE_COVERAGE));
			WLog.d("GL_SCISSOR_TEST is: " + GLES20.glIsEnabled(GLES20.GL_SCISSOR_TEST));
			WLog.d("GL_STENCIL_TEST is: " + GLES20.glIsEnabled(GLES20.GL_STENCIL_TEST));
		}
	}

	public static void printGLVersion(Context context) {
		if (GLESUtil.getVersionFromPackageManager(context) >= 2) {
			WLog.d("GL vendor:" + GLES20.glGetString(GLES20.GL_VENDOR));
			WLog.d("GL version:" + GLES20.glGetString(GLES20.GL_VERSION));
			WLog.d("GL renderer:" + GLES20.glGetString(GLES20.GL_RENDERER));
			WLog.d("GLSL version:" + GLES20.glGetString(GLES20.GL_SHADING_LANGUAGE_VERSION));
			// GL_EXTENSIONS is one space-separated string, and the replace puts each extension on
			// its own line.
			WLog.d("GL extensions:"
					+ GLES20.glGetString(GLES20.GL_EXTENSIONS).replace(" ", "\n"));
		}
	}

	/**
	 * Reads exactly the first 16 entries, so the array must hold at least 16 floats. They are
	 * printed in index order, four per line.
	 */
	public static void printMatrix(String tag, float[] matrix) {
		WLog.d("matrix " + tag + ": ");
		final int dimension = 4;
		final int size = dimension * dimension;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < size; i++) {
			sb.append(matrix[i]).append(", ");
			// A newline follows indices 3, 7, 11 and 15, since (i + 1) % 4 is then 0.
			if (((i + 1) % dimension) == 0) {
				sb.append('\n');
			}
		}
		WLog.d(sb.toString());
	}

	public static void showProgramState(int program) {
		WLog.d("---------------------------------");
		// One array is reused for every query, and each value is logged before the next query
		// overwrites it.
		int paras[] = new int[1];
		GLES20.glGetProgramiv(program, GLES20.GL_DELETE_STATUS, paras, 0);
		WLog.d("GL_DELETE_STATUS:  " + (paras[0] == GLES20.GL_TRUE));
		GLESUtil.checkGLError("upload shader 2");

		GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, paras, 0);
		WLog.d("GL_LINK_STATUS:  " + (paras[0] == GLES20.GL_TRUE));
		GLESUtil.checkGLError("upload shader 2");

		GLES20.glGetProgramiv(program, GLES20.GL_VALIDATE_STATUS, paras, 0);
		WLog.d("GL_VALIDATE_STATUS:  " + (paras[0] == GLES20.GL_TRUE));
		GLESUtil.checkGLError("upload shader 2");

		GLES20.glGetProgramiv(program, GLES20.GL_INFO_LOG_LENGTH, paras, 0);
		WLog.d("GL_INFO_LOG_LENGTH:  " + paras[0]);
		GLESUtil.checkGLError("upload shader 2");

		GLES20.glGetProgramiv(program, GLES20.GL_ATTACHED_SHADERS, paras, 0);
		WLog.d("GL_ATTACHED_SHADERS:  " + paras[0]);

		GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTES, paras, 0);
		WLog.d("GL_ACTIVE_ATTRIBUTES:  " + paras[0]);
		// The attribute and uniform counts are kept because paras is overwritten by later queries,
		// and the loops below need them.
		int numActiveAttributes = paras[0];

		GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, paras, 0);
		WLog.d("GL_ACTIVE_ATTRIBUTE_MAX_LENGTH:  " + paras[0]);

		GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_UNIFORMS, paras, 0);
		WLog.d("GL_ACTIVE_UNIFORMS:  " + paras[0]);
		int numActiveUniforms = paras[0];

		GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, paras, 0);
		WLog.d("GL_ACTIVE_UNIFORM_MAX_LENGTH:  " + paras[0]);
		WLog.d("---------------------------------");

		// Names go into 32-byte buffers. GL cuts longer names to fit, and the string is built from
		// the whole buffer.
		final int BUFFSIZE = 32;
		int length[] = new int[1];
		int size[] = new int[1];
		int type[] = new int[1];
		for (int i = 0; i < numActiveAttributes; ++i) {
			byte name[] = new byte[BUFFSIZE];
			GLES20.glGetActiveAttrib(program, i, BUFFSIZE, length, 0, size, 0, type, 0, name, 0);
			WLog.d("Attrib name: " + new String(name));
			WLog.d("Attrib type: " + getAttributeType(type[0]));
			WLog.d("Attrib size: " + size[0]);
			WLog.d("---------------------------------");
		}

		for (int i = 0; i < numActiveUniforms; ++i) {
			byte name[] = new byte[BUFFSIZE];
			GLES20.glGetActiveUniform(program, i, BUFFSIZE, length, 0, size, 0, type, 0, name, 0);
			WLog.d("uniform name: " + new String(name));
			// Uniform types go through the float-only mapping, so sampler or integer uniforms
			// print with their raw number.
			WLog.d("uniform type: " + getAttributeType(type[0]));
			WLog.d("uniform size: " + size[0]);
			WLog.d("---------------------------------");
		}
	}

	private static int loadShader(int type, String shaderCode) {
		int shader = GLES20.glCreateShader(type);
		if (shader 
				== 0) {
			throw new RuntimeException("can't create shader, type: " + type + ", source: "
					+ shaderCode);
		}
		GLES20.glShaderSource(shader, shaderCode);
		GLES20.glCompileShader(shader);
		int result[] = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
		// The shader is deleted before throwing so the failed object is not left allocated.
		if (result[0] == GLES20.GL_FALSE) {
			WLog.d("could not compile shader, type: " + type + ", source: " + shaderCode);
			WLog.d(GLES20.glGetShaderInfoLog(shader));
			GLES20.glDeleteShader(shader);
			throw new RuntimeException("can't compile shader, type: " + type + ", source: "
					+ shaderCode);
		}
		return shader;
	}

	private static int getMajorVersion(int reqGlEsVersion) {
		// The major version sits in the upper 16 bits, so 0x00020000 becomes 2.
		return (reqGlEsVersion & 0xffff0000) >> 16;
	}

	/**
	 * Only float scalar, vector and matrix types are named, and any other type is reported by its
	 * number.
	 */
	private static String getAttributeType(int type) {
		switch (type) {
		case GLES20.GL_FLOAT_VEC2:
			return "GL_FLOAT_VEC2";
		case GLES20.GL_FLOAT_VEC3:
			return "GL_FLOAT_VEC3";
		case GLES20.GL_FLOAT_VEC4:
			return "GL_FLOAT_VEC4";
		case GLES20.GL_FLOAT_MAT2:
			return "GL_FLOAT_MAT2";
		case GLES20.GL_FLOAT_MAT3:
			return "GL_FLOAT_MAT3";
		case GLES20.GL_FLOAT_MAT4:
			return "GL_FLOAT_MAT4";
		case GLES20.GL_FLOAT:
			return "GL_FLOAT";
		default:
			return "undefined type: " + type;
		}
	}

	/**
	 * There are no fields, so an instance adds nothing over the static methods.
	 */
	public GLESUtil() {
	}

}
