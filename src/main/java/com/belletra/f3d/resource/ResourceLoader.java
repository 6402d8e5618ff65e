/*
 * Keeps a registry of resources of one type keyed by name, backed by a HashMap created with an
 * initial capacity of 128, plus the Context given at construction. Subclasses supply getResType,
 * used as the label when logging, and unload. add, get, contain, remove and unloadAll work on the
 * map directly. Every method first checks the static $change: when it is set, the call goes to
 * that IncrementalChange with a method signature string and an argument array starting with this,
 * and the local body is skipped.
 */
package com.belletra.f3d.resource;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.debug.WLog;

import java.util.HashMap;
import java.util.Map;

public abstract class ResourceLoader<type> {
    public static transient volatile IncrementalChange $change = null;
    private static final int MAX_RESOURCE = 128;
    public static final long serialVersionUID = 0;
    /**
     * Public and open to subclasses; a duplicate name replaces the earlier value, and iteration
     * order is not defined.
     */
    public Map<String, type> mMap;
    public Context mContext;

    public ResourceLoader(Context context) {
        initFromContext(context);
    }

    ResourceLoader(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    /**
     * Final, so subclasses cannot change how entries are stored; adding under an existing name
     * drops the old value from the map.
     */
    public final void add(String name, type value) {
        if ($change != null) {
            $change._access$dispatch("add.(Ljava/lang/String;Ljava/lang/Object;)V", new Object[]{this, name, value});
        } else {
            this.mMap.put(name, value);
        }
    }

    /**
     * Checks the key, not the value, so a name stored with a null value still counts as present
     * even though get returns null for it.
     */
    public boolean contain(String name) {
        return $change != null ? ((Boolean) $change._access$dispatch("contain.(Ljava/lang/String;)Z", new Object[]{this, name})).booleanValue() : this.mMap.containsKey(name);
    }

    public abstract String getResType();

    /**
     * Returns null both for an absent name and for a name stored with null; contain tells the two
     * apart.
     */
    public type get(String name) {
        return $change != null ? (type) $change._access$dispatch("get.(Ljava/lang/String;)Ljava/lang/Object;", new Object[]{this, name}) : this.mMap.get(name);
    }

    /**
     * Logs one line per entry in map iteration order, calling getResType for each line.
     */
    public void printAllObjInfo() {
        if ($change != null) {
            $change._access$dispatch("printAllObjInfo.()V", new Object[]{this});
            return;
        }
        for (Map.Entry<String, type> entry : this.mMap.entrySet()) {
            WLog.d("Res " + getResType() + ", name: " + entry.getKey());
        }
    }

    /**
     * Clears the map only; unload is not called for any of the names being dropped.
     */
    public void unloadAll() {
        if ($change != null) {
            $change._access$dispatch("unloadAll.()V", new Object[]{this});
        } else {
            this.mMap.clear();
        }
    }

    public abstract void unload(String name);

    /**
     * Removes just the map entry; an unknown name changes nothing.
     */
    public final void remove(String name) {
        if ($change != null) {
            $change._access$dispatch("remove.(Ljava/lang/String;)V", new Object[]{this, name});
        } else {
            this.mMap.remove(name);
        }
    }

    /**
     * With $change set, init$args is called with null where this would go, since the instance is
     * not built yet. Its args[0] is the argument array for init$body, and initFromArgs runs the
     * constructor chosen by args[1]. Only after that is bodyArgs[0] set to this, so init$body gets
     * the built instance. Without $change, the map and context are set here.
     */
    private void initFromContext(Context context) {
        if ($change != null) {
            Object[] args = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/f3d/resource/ResourceLoader;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/f3d/resource/ResourceLoader;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.mMap = new HashMap(128);
        this.mContext = context;
    }

    // Runs the constructor selected by the signature at args[1]
    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // One signature hash returns without creating the map, leaving mMap and mContext null.
        // Another runs initFromContext again with args[2] as the Context. Any other hash throws
        // InstantReloadException with the signature and its hash.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case -1686588278:
                initFromContext((Context) args[2]);
                return;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/shjc/f3d/resource/ResourceLoader"})));
        }
    }

    // Lets a hot-swapped class call the superclass methods of this instance
    public static Object access$super(ResourceLoader loader, String signature, Object... args) {
        // Picks an Object method by signature hash through a private super$ helper, boxing int and
        // boolean results; void cases return null and unknown hashes throw.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = loader.super$toString();
                    break;
                case -1554832987:
                    loader.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    loader.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = loader.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(loader.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(loader.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = loader.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/shjc/f3d/resource/ResourceLoader"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable unchanged; the return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
