/*
 * Ties a SeekBar to car 1's maximum rotation speed. Moving the thumb only updates a TextView with
 * the raw progress. Releasing it scales that progress and stores it in the shared attribute
 * object, then hands the object to CarData for index 1. Each method and the constructor check the
 * static $change hook first; where a method returns after the hook handles the call, the local
 * body is skipped.
 */
package com.belletra.jsbc.view2d.set;

import android.widget.SeekBar;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;

/**
 * 设置1号车的最大转向速度
 */
public class Set$3 implements SeekBar.OnSeekBarChangeListener {
    /**
     * Captured into a local per call, so one invocation sees one hook value throughout.
     */
    public static volatile transient com.android.tools.fd.runtime.IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Set this$0;
	public final CarAttribute val$attribute;
	public final TextView val$tv_car2;
	public Set$3(Set set, CarAttribute attribute, TextView tv){
        // Assigning fields before the hook check means they are set even when the hook handles
        // construction.
        IncrementalChange change = $change;
        this.this$0 = set;
        this.val$attribute = attribute;
        this.val$tv_car2 = tv;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/set/Set$3;Lcom/belletra/jsbc/view2d/set/Set;Lcom/belletra/jsbc/car/CarAttribute;Landroid/widget/TextView;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, set, attribute, tv, new Object[0]});
            // init$args returns the argument array at index 0; putting this in its slot 0 lets
            // init$body run against the new object.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/set/Set$3;Lcom/belletra/jsbc/view2d/set/Set;Lcom/belletra/jsbc/car/CarAttribute;Landroid/widget/TextView;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

	@Override
	public void onStopTrackingTouch(SeekBar sb) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onStopTrackingTouch.(Landroid/widget/SeekBar;)V", new Object[]{this, sb});
            return;
        }
        // Saving happens only on release; float division keeps fractions, e.g. progress 30 stores
        // 1.5 and progress 3 stores 0.15.
        val$attribute.maxRotationSpeed = sb.getProgress() / 20f;
		CarData.setCarAttribute(1, val$attribute);
	}

	@Override
	public void onStartTrackingTouch(SeekBar sb) {
        IncrementalChange change = $change;
        if (change != null) {
           change._access$dispatch("onStartTrackingTouch.(Landroid/widget/SeekBar;)V", new Object[]{this, sb});
        }
	}

	@Override
	public void onProgressChanged(SeekBar sb, int progress, boolean arg2) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onProgressChanged.(Landroid/widget/SeekBar;IZ)V", new Object[]{this, sb, new Integer(progress), new Boolean(arg2)});
            return;
        }
		// The label shows unscaled progress, e.g. 30 while 1.5 is what gets stored; it updates on
		// every change regardless of fromUser.
		val$tv_car2.setText(progress + "");
	}

    /**
     * 按方法签名的哈希值调用父类方法
     */
    public static Object access$super(Set$3 target, String name, Object... args) {
        try {
            Object result;
            // Each case calls one private super$ helper; primitive results are boxed, void calls
            // return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // A name with no matching hash throws InstantReloadException, passed on
                    // unchanged by the catch below.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/set/Set$3"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any throwable, checked or not, leaves
     * unchanged; the RuntimeException return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super on a target object, so these helpers perform the super
     * calls from within the instance, reaching Object's versions.
     */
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
