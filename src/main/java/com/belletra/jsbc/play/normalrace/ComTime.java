/*
 * Keeps a running time total in one long that callers add to with increase and read with value,
 * and reports itself as the TIME component type.
 */
package com.belletra.jsbc.play.normalrace;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.entity.Component;

public class ComTime extends Component {
	
	public static final long serialVersionUID = 0L;
	
	public static transient volatile IncrementalChange $change;
	
	/**
	 * Starts at 0; nothing in this class resets it, and a negative amount passed to increase
	 * lowers it.
	 */
	private long mValue;
	
	public ComTime() {
		super();
        IncrementalChange change = $change;
        if (change != null) {
            final Object[] arrobject = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/play/normalrace/ComTime;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) arrobject[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/play/normalrace/ComTime;[Ljava/lang/Object;)V", bodyArgs);
        }
	}

	public Component.ComponentType getType() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Component.ComponentType) change._access$dispatch("getType.()Lcom/belletra/f3d/entity/Component$ComponentType;", new Object[]{this});
        }
		return ComponentType.TIME;
	}
	
	public void increase(long increaseTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("increase.(J)V", new Object[]{this, new Long(increaseTime)});
            return;
        }
		// Plain long addition, so a total past Long.MAX_VALUE wraps to negative without error.
		mValue += increaseTime;
	}
	
	public long value() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("value.()J", new Object[]{this})).longValue();
        }
		return mValue;
	}
	
}
