/*
 * Builds a car dialog. A Builder keeps a context and optional positive and negative click
 * listeners, then create inflates the dialog_car layout into a new MyDialogCar with the myDialog
 * style and hooks each supplied listener to its button. Every method first checks the static
 * $change hook and, when it is set, forwards its signature string and arguments there instead of
 * running its own body. Listeners must be set before create, because create reads them once when
 * wiring the buttons.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.R;

public class MyDialogCar extends Dialog {
	public static final long serialVersionUID = 0L;
	// Set by the Instant Run runtime to redirect calls to a hot-swapped implementation.
	public static transient volatile IncrementalChange $change;


	/**
	 * Touches outside the window do not close the dialog, so the buttons or other explicit
	 * dismissal close it.
	 */
	public MyDialogCar(Context context, int theme) {
		super(context, theme);
		this.setCanceledOnTouchOutside(false);
	}

	@Override
	public void dismiss() {
		// When the hook is set, dismissal is handed over entirely and super.dismiss is not called
		// here.
		if ($change != null) {
			$change._access$dispatch("dismiss.()V", new Object[]{this});
		} else {
			super.dismiss();
		}

	}

	public static class Builder {
		private View layout;
		private Context context;
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;
		public static final long serialVersionUID = 0L;
		public static transient volatile IncrementalChange $change;

		public Builder(Context context) {
			initContext(context);
		}

		/**
		 * In the redirected path, init$args returns an array whose first element is the argument
		 * array for init$body; this is placed in slot 0 before init$body runs.
		 */
		private void initContext(Context context) {
			if ($change != null) {
				Object[] args = (Object[])$change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/dialog/MyDialogCar$Builder;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
				Object[] bodyArgs = (Object[])args[0];
				initFromArgs(args, (InstantReloadException)null);
				bodyArgs[0] = this;
				$change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/dialog/MyDialogCar$Builder;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
			} else {
				this.context = context;
			}

		}

		public MyDialogCar.Builder setPositiveButton(
				DialogInterface.OnClickListener listener) {
			if ($change != null) {
				return (MyDialogCar.Builder)$change._access$dispatch("setPositiveButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogCar$Builder;", new Object[]{this, listener});
			} else {
				this.positiveButtonClickListener = listener;
				return this;
			}
		}

		public MyDialogCar.Builder setNegativeButton(
				DialogInterface.OnClickListener listener) {
			if ($change != null) {
				return (MyDialogCar.Builder)$change._access$dispatch("setNegativeButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogCar$Builder;", new Object[]{this, listener});
			} else {
				this.negativeButtonClickListener = listener;
				return this;
			}
		}

		public MyDialogCar create(int count) {
			if ($change != null) {
				return (MyDialogCar)$change._access$dispatch("create.(I)Lcom/belletra/jsbc/view2d/dialog/MyDialogCar;", new Object[]{this, new Integer(count)});
			} else {
				// The layout is inflated before any findViewById call, because the button lookups
				// read this.layout.
				final MyDialogCar dialog = new MyDialogCar(this.context, R.style.myDialog);
				this.setContentView(count, dialog);
				// A button whose listener was never set gets no click handler, so tapping it
				// neither notifies anyone nor dismisses the dialog.
				if(this.positiveButtonClickListener != null) {
					this.layout.findViewById(R.id.dialog_positiveButton).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The listener receives -1, the value of
							// DialogInterface.BUTTON_POSITIVE, and the dialog is dismissed only
							// after the listener returns.
							MyDialogCar.Builder.this.positiveButtonClickListener.onClick(dialog, -1);
							dialog.dismiss();
						}
					});
				}

				if(this.negativeButtonClickListener != null) {
					this.layout.findViewById(R.id.dialog_negativeButton).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The listener receives -2, the value of
							// DialogInterface.BUTTON_NEGATIVE.
							MyDialogCar.Builder.this.negativeButtonClickListener.onClick(dialog, -2);
							dialog.dismiss();
						}
					});
				}

				return dialog;
			}
		}

		private void setContentView(int count, Dialog dialog) {
			if ($change != null) {
				$change._access$dispatch("setContentView.(ILandroid/app/Dialog;)V", new Object[]{this, new Integer(count), dialog});
			} else {
				LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Replaces this.layout on each call, so after a second create the Builder refers
				// to the newest dialog's views.
				this.layout = inflater.inflate(R.layout.dialog_car, (ViewGroup) null);
				dialog.setContentView(this.layout);
			}
		}

		Builder (Object[] args, InstantReloadException exception) {
			initFromArgs(args, exception);
		}

		/**
		 * args[1] carries a constructor signature, matched by its hash code. An unrecognised
		 * signature throws InstantReloadException naming the signature, its hash and this class.
		 */
		private void initFromArgs(Object[] args, InstantReloadException exception) {
			String signature = (String)args[1];
			switch(signature.hashCode()) {
			case -1968665286:
				break;
			case 21967179:
				this.initContext((Context)args[2]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{signature, new Integer(signature.hashCode()), "com/belletra/jsbc/view2d/dialog/MyDialogCar$Builder"}));
			}
		}

	}
}
