/*
 * Runnable bound to one CarStreng that, when run, shows the net_wrong string as a short toast and
 * then calls back(null) on that CarStreng. The constructor and run each read the static $change
 * once; when it is set, they hand their work to its _access$dispatch instead of running their own
 * bodies. access$super lets that dispatcher reach the Object methods of an instance through
 * private super$ helpers, and rethrow$ passes on whatever they throw.
 */
package com.belletra.jsbc.view2d.streng;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.R;
import com.belletra.jsbc.util.ToStringUtil;

public class CarStreng$1 implements Runnable {

      public static transient volatile IncrementalChange $change;
  
      public static final long serialVersionUID = 0L;

      /**
       * The CarStreng this runnable acts on; it is both the Toast context and the target of back.
       */
      public final CarStreng carStreng;

    public CarStreng$1(CarStreng outer) {
    	IncrementalChange localIncrementalChange = $change;
        // Assigned before the hook check, so the field holds outer even when a dispatched body
        // takes over.
        this.carStreng = outer;
        // Instant Run hook: a hot-swapped implementation may take over the constructor body
        if (localIncrementalChange != null) {
          Object[] initArgs = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/streng/CarStreng$1;Lcom/belletra/jsbc/view2d/streng/CarStreng;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, outer, new Object[0] });
          Object[] bodyArgs = (Object[]) initArgs[0];
          // The args dispatch returns the argument array for init$body in slot 0, which still
          // holds the null passed in; it is replaced with this so the body acts on the new
          // instance.
          bodyArgs[0] = this;
          localIncrementalChange._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/streng/CarStreng$1;Lcom/belletra/jsbc/view2d/streng/CarStreng;[Ljava/lang/Object;)V", bodyArgs);
        }
      }
      
      @Override
      public void run(){
    		  // Copied to a local so the null test and the dispatch use the same value even if the
    		  // volatile field changes between them.
    		  IncrementalChange localIncrementalChange = $change;
          if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("run.()V", new Object[] { this });
          } else {
    	Toast.makeText(carStreng, ToStringUtil.toGetString(R.string.net_wrong), Toast.LENGTH_SHORT).show();
    	carStreng.back(null);
          }
      }

    public static Object access$super(CarStreng$1 o, String s, Object... os) {
        try {
            Object o1;
            // Matches on the hash of the requested name; each case calls one super$ helper, void
            // helpers yield null, and primitive results are boxed because the method returns
            // Object.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/streng/CarStreng$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as is, checked or not, without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow$(...),
        // since the method never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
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
