/*
 * Builds a modal gold-purchase dialog from a layout resource and wires its OK and cancel views to
 * listeners the caller supplies. The caller sets up a Builder with setPositiveButton and
 * setNegativeButton, then calls create. create inflates the layout, attaches click handlers and
 * returns a dialog that ignores touches outside it. Each method first reads the static $change
 * field. When that field is non-null, the method passes its call to _access$dispatch with a
 * signature string and does not run its own body.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.R;

public class MyDialogStoreBuyGold extends Dialog {
	public static final long serialVersionUID = 0L;
	public static transient volatile IncrementalChange $change;
	/**
	 * Holds the two listeners until create runs. The fields are package-visible and are read again
	 * at click time.
	 */
	public static class Builder {
		public static final long serialVersionUID = 0L;
		public static transient volatile IncrementalChange $change;
		private Context context;
		
		OnClickListener positiveButtonClickListener;
		OnClickListener negativeButtonClickListener;
		
		public Builder(Context context) {
			initBuilder(context);
		}

		/**
		 * With no $change set, this only stores the context. create later uses it for the dialog,
		 * its theme and the layout inflater.
		 */
		private void initBuilder(Context context) {
			IncrementalChange localIncrementalChange = $change;

			if (localIncrementalChange != null) {
				Object[] arrayOfObject = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold$Builder;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, context, new Object[0] });
				Object[] arrayOfObject1 = (Object[])arrayOfObject[0];
				init$args(arrayOfObject, null);
				// The builder is placed in slot 0 of the argument array before the body call, so
				// the dispatched body gets this instance as its receiver.
				arrayOfObject1[0] = this;
				localIncrementalChange._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold$Builder;Landroid/content/Context;[Ljava/lang/Object;)V", arrayOfObject1);
				return;
			}
			this.context = context;
		}

		// Runs the constructor picked by the reloaded class, selected by the hash of its signature
		private void init$args(Object[] arrayOfObject, InstantReloadException exception) {
			String signature = (String) arrayOfObject[1];
			// A signature whose hash matches neither case throws InstantReloadException, which
			// names the signature, its hash and this class.
			switch (signature.hashCode()) {
				case -1968665286:
					break;
				case 790652304:
					initBuilder((Context) arrayOfObject[2]);
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold$Builder"));
			}
		}
		
		public Builder setPositiveButton(OnClickListener listener) {
			IncrementalChange localIncrementalChange = $change;

			if (localIncrementalChange != null) {
				Builder localBuilder = (Builder)localIncrementalChange._access$dispatch("setPositiveButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold$Builder;", new Object[] { this, listener });
				
				return localBuilder;
			}
			// Returning this lets calls chain, for example new
			// Builder(ctx).setPositiveButton(a).setNegativeButton(b).create().
			this.positiveButtonClickListener = listener;

			return this;
		}

		
		public Builder setNegativeButton(OnClickListener listener) {
			IncrementalChange localIncrementalChange = $change;

			if (localIncrementalChange != null) {
				Builder localBuilder = (Builder)localIncrementalChange._access$dispatch("setNegativeButton.(Landroid/content/DialogInterface$OnClickListener;)Lcom/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold$Builder;", new Object[] { this, listener });

				return localBuilder;
			}
			this.negativeButtonClickListener = listener;

			return this;
		}
		
		public MyDialogStoreBuyGold create() {
			IncrementalChange localIncrementalChange = $change;
			
			if (localIncrementalChange != null) {
				MyDialogStoreBuyGold localMyDialogStoreBuyGold = (MyDialogStoreBuyGold)localIncrementalChange._access$dispatch("create.()Lcom/belletra/jsbc/view2d/dialog/MyDialogStoreBuyGold;", new Object[] { this });
				
				return localMyDialogStoreBuyGold;
			}

			final MyDialogStoreBuyGold dialog = new MyDialogStoreBuyGold(context, R.style.myDialog);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
			
			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_store_buy_gold, null);
			
			// Listeners are checked when create runs. If a listener was null at that moment, its
			// button gets no click handler, so clicking it does nothing and does not close the
			// dialog.
			if (positiveButtonClickListener != null) {
				layout.findViewById(R.id.dialog_bug_gold_button_ok).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The listener receives the dialog and BUTTON_POSITIVE. It runs before
						// dismiss, so it can still read the dialog's views.
						positiveButtonClickListener.onClick(dialog,
								DialogInterface.BUTTON_POSITIVE);
						dialog.dismiss();
					}
				});
			}
			if (negativeButtonClickListener != null) {
				layout.findViewById(R.id.dialog_bug_gold_button_cancel).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								negativeButtonClickListener.onClick(dialog,
										DialogInterface.BUTTON_NEGATIVE);
								dialog.dismiss();
							}
						});
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}

	public MyDialogStoreBuyGold(Context context, int theme) {
		super(context, theme);
		// Touching outside the window does not close it. The back key can still cancel it, because
		// cancelable is left at the Dialog default.
		this.setCanceledOnTouchOutside(false);
	}

	@Override
	public void dismiss() {
		IncrementalChange localIncrementalChange = $change;
		
		if (localIncrementalChange != null) {
			// The button handlers call dismiss too, so their dismissals also go through $change
			// whenever it is set.
			localIncrementalChange._access$dispatch("dismiss.()V", new Object[] { this });
			return;
		}
		
		super.dismiss();
	}
}
