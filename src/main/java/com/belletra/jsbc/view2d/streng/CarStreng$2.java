/*
 * PayResult subclass tied to one CarStreng that reacts to a successful payment: it calls
 * CarStreng.streng on that CarStreng when Util.is6Hours() holds, and otherwise shows a toast. The
 * constructor and paySuccess first read the static $change and hand their work to its
 * _access$dispatch when it is set. access$super exposes the superclass methods, including
 * PayResult's payFail, through private super$ helpers so that dispatcher can call them on an
 * instance.
 */
package com.belletra.jsbc.view2d.streng;

import android.content.Context;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.R;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.util.Util;

public class CarStreng$2 extends PayResult {
        
	      public static transient volatile IncrementalChange $change;
	  
	      public static final long serialVersionUID = 0L;

	      /**
	       * Used both as the argument to CarStreng.streng and as the Toast context.
	       */
	      public final CarStreng carStreng;

	    public CarStreng$2(CarStreng outer) {
	    	IncrementalChange localIncrementalChange = $change;
	        // Set before the hook check, so it holds outer whichever constructor body then runs.
	        this.carStreng = outer;
	        // Instant Run hook: a hot-swapped implementation may take over the constructor body
	        if (localIncrementalChange != null) {
	          Object[] initArgs = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/streng/CarStreng$2;Lcom/belletra/jsbc/view2d/streng/CarStreng;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, outer, new Object[0] });
	          // The args dispatch returns the argument array for init$body in its first slot; slot
	          // 0 is then overwritten with this so the body acts on the new instance rather than
	          // the null passed in.
	          Object[] bodyArgs = (Object[]) initArgs[0];
	          bodyArgs[0] = this;
	          localIncrementalChange._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/streng/CarStreng$2;Lcom/belletra/jsbc/view2d/streng/CarStreng;[Ljava/lang/Object;)V", bodyArgs);
	        }
	      }
	      
                    /**
                     * On success, CarStreng.streng runs only when Util.is6Hours() is true.
                     * Otherwise the user sees only the str_pay_idx text as a long toast, and
                     * nothing else happens.
                     */
                    public void paySuccess() {
			    	IncrementalChange localIncrementalChange = $change;
		          // When a replacement is installed it alone decides the outcome; neither the
		          // is6Hours check nor the toast runs here.
		          if (localIncrementalChange != null) {
		            localIncrementalChange._access$dispatch("paySuccess.()V", new Object[] { this });
		          } else if (Util.is6Hours()) {
                    		CarStreng.streng(carStreng);
                    	} else {
                        	Toast.makeText(carStreng, ToStringUtil.toGetString(R.string.str_pay_idx), Toast.LENGTH_LONG).show();
                    	}
                    }

    public static Object access$super(CarStreng$2 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                // Unlike the Object cases, this one unpacks two arguments from os by cast, a
                // Context and a Number narrowed to int; a wrong type ends in ClassCastException,
                // which rethrow$ passes on.
                case -1902392472:
                    o.super$payFail((Context) os[0], ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/streng/CarStreng$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable leaves unchanged through rethrow$, so checked exceptions from
            // finalize, wait or clone need no declaration here.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is and the
        // method never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$payFail(Context p0, int p1) {
        // Reaches PayResult's payFail directly, as a super call does.
        super.payFail(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
