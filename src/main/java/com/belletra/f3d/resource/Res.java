/*
 * Static registry of resource loaders, one per kind, created together by init and dropped together
 * by clear. Every loader reads files through open, which chooses assets or the file system from
 * Config3D.loadType. TextureRes also registers textures in jPCT's TextureManager, and Object3DRes
 * names the models it deserializes. GroupRes loads a whole XML list through those two loaders and
 * records the names under the list's path.
 */
package com.belletra.f3d.resource;

import android.content.Context;

import com.belletra.f3d.config.Config3D;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Loader;
import com.threed.jpct.Object3D;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import raft.jpct.bones.Animated3D;

/**
 * The game's resources by name: textures, models, Bones models and groups loaded from an XML list.
 * Files are read from the assets or from Config3D.sdDir, as Config3D.loadType says.
 */
public final class Res {
	public enum LoadType {
		ASSETS, SD
	}

	public static TextureRes texture;
	public static Object3DRes object3d;
	public static Object3DGroupRes object3dGroup;
	public static Animated3DRes animated3d;
	public static GroupRes group;

	/**
	 * open needs this in assets mode; it is null before init and after clear.
	 */
	private static Context sContext;

	private Res() {
	}

	public static void init(Context context) {
		// Each init builds fresh loaders, so entries held by earlier loaders are not carried over.
		sContext = context;
		texture = new TextureRes(context);
		object3d = new Object3DRes(context);
		object3dGroup = new Object3DGroupRes(context);
		animated3d = new Animated3DRes(context);
		group = new GroupRes(context);
	}

	/** Drops every loader and the context; init must run again before use. */
	public static void clear() {
		texture = null;
		object3d = null;
		object3dGroup = null;
		animated3d = null;
		group = null;
		sContext = null;
	}

	/** Opens a file of the game by its path under the assets or under Config3D.sdDir. */
	public static InputStream open(String path) {
		try {
			// One case opens the path inside the app's assets. The other opens a file at "/" +
			// sdDir + path, so sdDir "game/" and path "tex/road.png" give "/game/tex/road.png".
			switch (Res$1.$SwitchMap$com$shjc$f3d$resource$Res$LoadType[Config3D.loadType.ordinal()]) {
			case 1:
				return sContext.getAssets().open(path);
			case 2:
				return new FileInputStream("/" + Config3D.sdDir + path);
			default:
				throw new IllegalStateException("unknown load type: " + Config3D.loadType);
			}
		} catch (IOException e) {
			// Wrapped as an unchecked exception so callers need no try block, and the cause stays
			// attached.
			throw new RuntimeException("can't open " + path, e);
		}
	}

	private static void close(InputStream in) {
		try {
			in.close();
		} catch (IOException e) {
			// nothing was written, so nothing is lost
		}
	}

	/** Textures, registered in jPCT's TextureManager under their names. */
	public static final class TextureRes extends ResourceLoader<Texture> {
		TextureRes(Context context) {
			super(context);
		}

		@Override
		public String getResType() {
			return "texture";
		}

		/** Loads a texture without registering it. */
		public Texture load(String file, boolean mipMap) {
			InputStream in = open(file);
			// The finally block closes the stream even when the Texture constructor throws, and
			// every load here follows this shape.
			try {
				Texture t = new Texture(in);
				t.setMipmap(mipMap);
				return t;
			} finally {
				close(in);
			}
		}

		/** Loads a texture and registers it under name. */
		public Texture load(String name, String file, boolean isAlpha) {
			InputStream in = open(file);
			try {
				Texture t = new Texture(in, isAlpha);
				TextureManager tm = TextureManager.getInstance();
				// Reloading a name replaces the texture in the manager instead of adding a
				// duplicate.
				if (tm.containsTexture(name)) {
					tm.replaceTexture(name, t);
				} else {
					tm.addTexture(name, t);
				}
				add(name, t);
				return t;
			} finally {
				close(in);
			}
		}

		/** Frees the texture from the GPU too. */
		public void unloadAndRemove(String name, FrameBuffer fb) {
			TextureManager tm = TextureManager.getInstance();
			if (tm.containsTexture(name)) {
				// Frees the texture's GPU copy through the FrameBuffer before dropping its name;
				// unload below only drops the name.
				tm.unloadTexture(fb, tm.getTexture(name));
				tm.removeTexture(name);
			}
			remove(name);
		}

		@Override
		public void unload(String name) {
			TextureManager tm = TextureManager.getInstance();
			// Only the manager's entry is removed, so no FrameBuffer is needed.
			if (tm.containsTexture(name)) {
				tm.removeTexture(name);
			}
			remove(name);
		}
	}

	/** Models, loaded from jPCT's serialized format. */
	public static final class Object3DRes extends ResourceLoader<Object3D> {
		Object3DRes(Context context) {
			super(context);
		}

		@Override
		public String getResType() {
			return "object3d";
		}

		public Object3D load(String name, String file) {
			InputStream in = open(file);
			try {
				Object3D obj = Loader.loadSerializedObject(in);
				// The name is set on the Object3D itself so the model can be found by name later,
				// for example in a World.
				obj.setName(name);
				add(name, obj);
				return obj;
			} finally {
				close(in);
			}
		}

		@Override
		public void unload(String name) {
			remove(name);
		}
	}

	/**
	 * Arrays of models kept by name; unload drops the name.
	 */
	public static final class Object3DGroupRes extends ResourceLoader<Object3D[]> {
		Object3DGroupRes(Context context) {
			super(context);
		}

		@Override
		public String getResType() {
			return "object3dGroup";
		}

		@Override
		public void unload(String name) {
			remove(name);
		}
	}

	/**
	 * Bones Animated3D models kept by name; unload drops the name.
	 */
	public static final class Animated3DRes extends ResourceLoader<Animated3D> {
		Animated3DRes(Context context) {
			super(context);
		}

		@Override
		public String getResType() {
			return "animated3d";
		}

		@Override
		public void unload(String name) {
			remove(name);
		}
	}

	/**
	 * Loads the textures and models an XML list names, e.g.
	 * {@code <texture name="road" file="tex/road.png" alpha="false"/>} and
	 * {@code <model name="road" file="model/road.ser" texture="road"/>}, and remembers them by the
	 * list's path so that unload frees them together.
	 */
	public static final class GroupRes extends ResourceLoader<String[]> {
		GroupRes(Context context) {
			super(context);
		}

		@Override
		public String getResType() {
			return "group";
		}

		public void load(String xmlFile) {
			InputStream in = open(xmlFile);
			XmlParser parser;
			// The stream is closed as soon as the parser is built, and every later read goes to
			// the parser.
			try {
				parser = new XmlParser(in);
			} finally {
				close(in);
			}
			List<String> names = new ArrayList<String>();
			// Textures come first so that a model below can name one from the same list.
			NodeList textures = parser.getNodes("texture");
			for (int i = 0; i < textures.getLength(); i++) {
				NamedNodeMap attrs = textures.item(i).getAttributes();
				String name = parser.getAttributeValue(attrs, "name", true);
				// Optional: a missing alpha gives null, which Boolean.parseBoolean reads as false.
				String alpha = parser.getAttributeValue(attrs, "alpha", false);
				texture.load(name, parser.getAttributeValue(attrs, "file", true), Boolean.parseBoolean(alpha));
				names.add(name);
			}
			NodeList models = parser.getNodes("model");
			for (int i = 0; i < models.getLength(); i++) {
				NamedNodeMap attrs = models.item(i).getAttributes();
				String name = parser.getAttributeValue(attrs, "name", true);
				Object3D obj = object3d.load(name, parser.getAttributeValue(attrs, "file", true));
				// Optional: null leaves the model's texture as loaded. A given name is looked up
				// in jPCT's TextureManager.
				String tex = parser.getAttributeValue(attrs, "texture", false);
				if (tex != null) {
					obj.setTexture(tex);
				}
				names.add(name);
			}
			// Both kinds share one list in load order, textures then models.
			add(xmlFile, names.toArray(new String[names.size()]));
		}

		@Override
		public void unload(String xmlFile) {
			// Each name goes to both loaders because the list does not record its kind. A texture
			// and a model sharing a name, as in the example above, are both freed. An unknown path
			// goes straight to remove.
			String[] names = get(xmlFile);
			if (names != null) {
				for (String name : names) {
					texture.unload(name);
					object3d.unload(name);
				}
			}
			remove(xmlFile);
		}
	}
}
