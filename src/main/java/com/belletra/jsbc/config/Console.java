/*
 * Holds static debug flags: NPC and player enablement, four display or input toggles, an FPS value
 * and a lap override. Callers read and write them without creating an instance. Each accessor
 * first reads $change. When an Instant Run patch is installed, it forwards the call with its
 * signature string and boxed arguments and leaves the field untouched; otherwise it reads or
 * writes the field directly. Instances carry no state, and construction goes through the same
 * dispatchInit and initFromArgs pair used by the other config class.
 */
package com.belletra.jsbc.config;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Console {
    /**
     * allRaceSetTo_1_Circle and maxFps are public fields with no accessor, so a patch cannot
     * intercept reads or writes to them. maxFps starts at -1.
     */
    public static boolean allRaceSetTo_1_Circle = false;
    private static boolean canLoadFromSD;
    private static boolean canShowCollisionWall;
    private static boolean canShowRaceInfo;
    private static boolean canShowWayPoints;
    private static boolean canTouchPause;
    public static transient volatile IncrementalChange $change = null;
    /**
     * enableNpc and enablePlayer start true, and within this class only useNpcView changes them.
     */
    private static boolean enableNpc = true;
    private static boolean enablePlayer = true;
    public static final long serialVersionUID = 0;
    public static int maxFps = -1;

    static {
        // These assignments repeat the false default that a static boolean already has, so all
        // five flags start off.
        canShowWayPoints = false;
        canShowRaceInfo = false;
        canTouchPause = false;
        canLoadFromSD = false;
        canShowCollisionWall = false;
    }

    /**
     * The constructor does nothing unless a patch is installed; every flag is static and shared
     * regardless of instances.
     */
    public Console() {
        dispatchInit();
    }

    public static boolean isNpcEnable() {
        // Reading the volatile $change once into a local keeps the null check and the dispatch on
        // the same object, even if another thread installs or clears a patch in between.
        IncrementalChange change = $change;
        if (change != null) {
            // The patch must return a Boolean; a null result would throw NullPointerException on
            // unboxing.
            return ((Boolean) change._access$dispatch("isNpcEnable.()Z", new Object[0])).booleanValue();
        }
        return enableNpc;
    }

    public static boolean isPlayerEnable() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isPlayerEnable.()Z", new Object[0])).booleanValue();
        }
        return enablePlayer;
    }

    /**
     * true leaves NPCs on and turns the player off, and false turns both on. enableNpc ends true
     * either way, so this method never turns NPCs off.
     */
    public static void useNpcView(boolean NPCView) {
        IncrementalChange change = $change;
        if (change != null) {
            // The flag is boxed because dispatch takes Object arguments. With a patch active, both
            // static fields keep their previous values.
            change._access$dispatch("useNpcView.(Z)V", new Object[]{new Boolean(NPCView)});
        } else if (NPCView) {
            enableNpc = true;
            enablePlayer = false;
        } else {
            enableNpc = true;
            enablePlayer = true;
        }
    }

    /**
     * The method and the field share the name canShowWayPoints. Java keeps them apart, and the
     * method returns the field.
     */
    public static boolean canShowWayPoints() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("canShowWayPoints.()Z", new Object[0])).booleanValue();
        }
        return canShowWayPoints;
    }

    public static boolean canShowRaceInfo() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("canShowRaceInfo.()Z", new Object[0])).booleanValue();
        }
        return canShowRaceInfo;
    }

    public static boolean canTouchPause() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("canTouchPause.()Z", new Object[0])).booleanValue();
        }
        return canTouchPause;
    }

    public static boolean canLoadFromSD() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("canLoadFromSD.()Z", new Object[0])).booleanValue();
        }
        return canLoadFromSD;
    }

    public static boolean canShowCollisionWall() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("canShowCollisionWall.()Z", new Object[0])).booleanValue();
        }
        return canShowCollisionWall;
    }

    /**
     * Each setter writes its flag only when no patch is active. With a patch, the value goes to
     * the patch alone, and a later getter returns whatever the patch reports.
     */
    public static void setShowCollisionWall(boolean showCollisionWall) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setShowCollisionWall.(Z)V", new Object[]{new Boolean(showCollisionWall)});
        } else {
            canShowCollisionWall = showCollisionWall;
        }
    }

    /**
     * setShowWaypoints writes the flag that canShowWayPoints() reads, despite the different
     * spelling.
     */
    public static void setShowWaypoints(boolean showWaypoints) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setShowWaypoints.(Z)V", new Object[]{new Boolean(showWaypoints)});
        } else {
            canShowWayPoints = showWaypoints;
        }
    }

    public static void setShowRaceInfo(boolean showRaceInfo) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setShowRaceInfo.(Z)V", new Object[]{new Boolean(showRaceInfo)});
        } else {
            canShowRaceInfo = showRaceInfo;
        }
    }

    public static void setTouchPause(boolean touchPause) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTouchPause.(Z)V", new Object[]{new Boolean(touchPause)});
        } else {
            canTouchPause = touchPause;
        }
    }

    /**
     * setLoadSd writes the flag that canLoadFromSD() reads.
     */
    public static void setLoadSd(boolean loadSD) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setLoadSd.(Z)V", new Object[]{new Boolean(loadSD)});
        } else {
            canLoadFromSD = loadSD;
        }
    }

    Console(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }

    // Instant Run hook: invokes an Object method of the given instance, chosen by the hash of its signature.
    public static Object access$super(Console console, String name, Object... args) {
        try {
            Object result;
            // Only the hash is compared, so a different name with the same hashCode would run that
            // case too.
            switch (name.hashCode()) {
                case -2128160755:
                    result = console.superToString();
                    break;
                case -1554832987:
                    console.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    console.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = console.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = console.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = console.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // Console does not implement Cloneable, so Object.clone throws
                    // CloneNotSupportedException, which rethrow passes out unchecked.
                    result = console.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/config/Console"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets a reloaded class supply the constructor arguments and body when a patch is active.
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // The patch fills slot 1 of the returned array with a signature string and slot 0 with
            // the array later passed to init$body.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/config/Console;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            // this is stored only after initFromArgs accepts the signature, so init$body receives
            // the instance being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/config/Console;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        String str = (String) args[1];
        // Selects the constructor by the hash of its signature string.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            // This signature hash re-enters dispatchInit, which does nothing when $change is null.
            case 890622691:
                dispatchInit();
                break;
            default:
                InstantReloadException reloadException = new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/belletra/jsbc/config/Console"}));
                throw reloadException;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, including checked ones, leave access$super without
        // being declared.
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
