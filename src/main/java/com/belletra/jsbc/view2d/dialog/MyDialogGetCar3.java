/*
 * Builds a cancellable dialog from a layout resource, and the layout's back button closes it.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belletra.jsbc.R;

//恭喜获得xxxx车
public class MyDialogGetCar3 extends Dialog {
	public MyDialogGetCar3(Context context, int style) {
		super(context, style);
		// Lets the system back key close the dialog, and the next line lets a touch outside it
		// close it too.
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
	}
	public static class Builder  {
		private Context context;
		public Builder(Context context) {
			this.context = context;
		}
		public MyDialogGetCar3 create() {
			// dialog style resource
			final MyDialogGetCar3 dialog = new MyDialogGetCar3(context, R.style.myDialog); 
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// dialog layout resource
			View layout = inflater.inflate(R.layout.dialog_get_car3, null);
			// The listener captures the final dialog built above, so a tap on back_btn dismisses
			// that same instance.
			layout.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setContentView(layout);
			return dialog;
		}
	}
	
	/**
	 * Only passes through to Dialog's own dismiss.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
	}
}
