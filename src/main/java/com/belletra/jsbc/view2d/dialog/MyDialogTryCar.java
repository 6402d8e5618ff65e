/*
 * Builds a dialog that offers the player a car to try. Builder.create makes the dialog, then fills
 * its layout with the car's name, picture, stats and price, picked by the current map id. It then
 * hooks the tryCar view to the caller's listener. The layout field is set while the content is
 * filled in, so it must be ready before the click handler is attached.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belletra.jsbc.R;
import com.belletra.jsbc.view2d.init2d.Car;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

public class MyDialogTryCar extends Dialog {

	public static final long serialVersionUID = 0L;

	public MyDialogTryCar(Context context, int theme) {
		// Neither the back key nor a touch outside closes this dialog.
		super(context, theme);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}

	public static class Builder {

		private Context context;
		DialogInterface.OnClickListener tryButton;
		private View layout;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Set a listener to be invoked when the button is clicked.
		 * 
		 * @param listener
		 *            The {@link DialogInterface.OnClickListener} to use.
		 * @return This Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public Builder setTryButton(DialogInterface.OnClickListener listener) {
			this.tryButton = listener;
			return this;
		}

		public MyDialogTryCar create() {
			final MyDialogTryCar dialog = new MyDialogTryCar(context,
					R.style.dialog);
			// This must run before the listener block, because it assigns the layout field that
			// the block reads.
			setContentView(dialog);

			// If no listener was set, the tryCar view gets no click handler.
			if (tryButton != null) {
				layout.findViewById(R.id.tryCar).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
					    // The listener runs before the dismiss call and receives this dialog with
					    // BUTTON1 as the which value.
					    tryButton.onClick(dialog, DialogInterface.BUTTON1);
						dialog.dismiss();
					}
				});
			}
			return dialog;
		}

		private void setContentView(Dialog dialog) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			layout = inflater.inflate(R.layout.try_car, null);
			View car_name_view = (View) layout.findViewById(R.id.car_name);
			TextView top_speed = (TextView) layout.findViewById(R.id.top_speed);
			TextView accelerate_speed = (TextView) layout.findViewById(R.id.accelerate_speed);
			TextView top_accelerate = (TextView) layout.findViewById(R.id.top_accelerate);
			ViewGroup car_price = (ViewGroup) layout.findViewById(R.id.car_price);
			View car_pic_view = (View) layout.findViewById(R.id.car_pic);
			// Map id 5 shows one fixed car with the price of ALL_CAR entry 1; every other map
			// shows the other car with the price of entry 3. The stat strings are hard-coded here,
			// not read from Car.
			if (PlayerInfo.MAP_ID == 5) {
				car_name_view.setBackgroundResource(R.drawable.sc);
				top_speed.setText("300");
				accelerate_speed.setText("2.6");
				top_accelerate.setText("80");
				car_pic_view.setBackgroundResource(R.drawable.car_sc);
				Util.showNum(car_price, context,
						((Car) Init.ALL_CAR.get(1)).getPrice(), 2);
			} else {
				car_name_view.setBackgroundResource(R.drawable.jlt);
				top_speed.setText("350");
				accelerate_speed.setText("1.8");
				top_accelerate.setText("100");
				car_pic_view.setBackgroundResource(R.drawable.car_jlt);
				Util.showNum(car_price, context,
						((Car) Init.ALL_CAR.get(3)).getPrice(), 2);
			}
			dialog.setContentView(layout);
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

}
