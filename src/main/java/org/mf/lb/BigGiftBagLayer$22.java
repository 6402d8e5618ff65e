/*
 * Click listener whose only effect is removeGiftLayer on its BigGiftBagLayer: nothing is bought,
 * saved or shown. The click runs locally when $change is null; otherwise it is forwarded with this
 * and the view. The constructor stores the outer layer and then, with a swapped class, calls
 * init$args and init$body in turn. access$super and the super$ helpers expose the inherited Object
 * methods to that class by signature.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$22 implements View.OnClickListener
{
	/**
	 * Static and volatile, so every instance and thread sees the same loaded class.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final BigGiftBagLayer this$0;
	
	public void onClick(View view)
	{
		// Instant Run hook: a swapped-in class takes over the call
		IncrementalChange instantChange = $change;
		if (instantChange != null)
		{
			instantChange._access$dispatch(
			"onClick.(Landroid/view/View;)V", new Object[]
			{ this, view });
			return;
		}
		
		// This is reached only when no swapped-in class took the call.
		this.this$0.removeGiftLayer();
	}
	
	public BigGiftBagLayer$22(BigGiftBagLayer thisRef)
	{
		IncrementalChange instantChange = $change;
		// The field is final and set before the branch, so both paths leave it assigned.
		this.this$0 = thisRef;
		if (instantChange != null)
		{
			Object[] initArgs = (Object[]) instantChange._access$dispatch(
			"init$args.([Lorg/mf/lb/BigGiftBagLayer$22;"
			+ "Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/"
			+ "lang/Object;", new Object[]
			{ null, thisRef, new Object[] {} });
			// init$args returns the argument array that init$body expects.
			Object[] bodyArgs = (Object[]) initArgs[0];
			bodyArgs[0] = this;
			instantChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer"
			+ "$22;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V",
			bodyArgs);
			return;
		}
		
	}
	
	// Lets a swapped-in class reach the superclass methods of this one
	public static Object access$super(BigGiftBagLayer$22 self, String methodSignature, Object... args)
	{
		try
		{
			Object result;
			// Any unlisted hash falls through to the default branch and throws.
			switch (methodSignature.hashCode())
			{
			case -2128160755:
				result = self.super$toString();
				break;
			case -1554832987:
				self.super$finalize();
				result = null;
				break;
			case -1021472056:
				// The Number cast allows a timeout of any boxed numeric type.
				self.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case 201261558:
				result = self.super$getClass();
				break;
			case 1403628309:
			{
				int hashCode = self.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534:
			{
				boolean equals = self.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = self.super$clone();
				break;
			default:
				// The message carries the signature and its hash for lookup.
				throw new InstantReloadException(String.format(
				"String switch could not find '%s' with hashcode %s in %s",
				methodSignature, Integer.valueOf(methodSignature.hashCode()),
				"org/mf/lb/BigGiftBagLayer$22"));
			}
			return result;
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// Rethrows the original Throwable without wrapping it, relying on an erased generic cast.
		throw (T) thrown;
	}
	
	private String super$toString()
	{
		return super.toString();
	}
	
	private void super$finalize() throws Throwable
	{
		super.finalize();
	}
	
	private void super$wait(long timeout) throws InterruptedException
	{
		super.wait(timeout);
	}
	
	private Class super$getClass()
	{
		return super.getClass();
	}
	
	private int super$hashCode()
	{
		return super.hashCode();
	}
	
	private boolean super$equals(Object other)
	{
		return super.equals(other);
	}
	
	private Object super$clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
