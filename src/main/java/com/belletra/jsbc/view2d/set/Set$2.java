/*
 * Ties a SeekBar to car 2's maximum rotation speed. While the thumb moves, onProgressChanged shows
 * the raw progress in a TextView. Only when the touch ends does onStopTrackingTouch scale the
 * value and save it through CarData. Every method and the constructor first read the static
 * $change hook; where a method returns after handing its call to the hook, its local body is
 * skipped.
 */
package com.belletra.jsbc.view2d.set;

import android.widget.SeekBar;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;

/**
 * 设置2号车的最大转向速度
 */
public class Set$2 implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read once at the start of each method; null means the code below runs as written.
     */
    public static volatile transient com.android.tools.fd.runtime.IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Set this$0;
	public final CarAttribute val$attribute;
	public final TextView val$tv_car3;
	public Set$2(Set set, CarAttribute attribute, TextView tv){
        // Fields are assigned before the hook check, so they hold the arguments even when the hook
        // takes over construction.
        IncrementalChange change = $change;
        this.this$0 = set;
        this.val$attribute = attribute;
        this.val$tv_car3 = tv;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/set/Set$2;Lcom/belletra/jsbc/view2d/set/Set;Lcom/belletra/jsbc/car/CarAttribute;Landroid/widget/TextView;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, set, attribute, tv, new Object[0]});
            // The first element of the init$args result is the argument array; slot 0 becomes this
            // so init$body acts on the new instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/set/Set$2;Lcom/belletra/jsbc/view2d/set/Set;Lcom/belletra/jsbc/car/CarAttribute;Landroid/widget/TextView;[Ljava/lang/Object;)V",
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
        // Runs once per release, so positions passed while dragging are never saved; float
        // division keeps fractions, e.g. progress 50 stores 2.5 and progress 7 stores 0.35.
        val$attribute.maxRotationSpeed = sb.getProgress() / 20f;
		CarData.setCarAttribute(2, val$attribute);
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
		// Shows unscaled progress, so a label of 50 matches a stored speed of 2.5 once the touch
		// ends; the fromUser flag is ignored.
		val$tv_car3.setText(progress + "");
	}

    /**
     * 按方法签名的哈希值调用父类方法
     */
    public static Object access$super(Set$2 target, String name, Object... args) {
        try {
            Object result;
            // Each case forwards to the matching private super$ helper; primitive results are
            // boxed and void calls yield null.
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
                // An unmatched hash throws InstantReloadException, which the catch below rethrows
                // unchanged.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/set/Set$2"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable escapes as-is, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super on another object, so these helpers make the super calls
     * from inside the instance, reaching Object's versions.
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
