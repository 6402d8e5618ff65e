/*
 * Builds the settings screen: voice, control mode and vibration toggles plus debug sliders for
 * movement damping, phone tilt range and each of four cars' maximum rotation speed. onCreate wires
 * each section in turn, and each section first applies the current value from PlayerInfo,
 * ExtConfig or CarData before attaching its listeners. Toggle handlers update the shared static
 * flag and then call Init.save with the application context. The static Init.Voice flag links
 * back(), onPause and onWindowFocusChanged so that background audio is paused or resumed depending
 * on how the screen loses or gains focus.
 */
package com.belletra.jsbc.view2d.set;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.debug.WLog;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.store.Store;

public class Set extends BaseActivity {
	
	/**
	 * Each toggle section has a clickable text view and a state indicator per option; the click
	 * handlers keep exactly one option of a pair highlighted and its indicator visible.
	 */
	private View voice_on_text ;
	private View voice_off_text ;
	private View voice_on_state ;
	private View voice_off_state ;

	private View power_text ;
	private View power_state ;
	
	private View touch_text ;
	private View touch_state ;
	
	private View vib_on_text ;
	private View vib_off_text ;
	private View vib_on_state ;
	private View vib_off_state ;
	
	/**
	 * Converts the stored multiplier into slider units by multiplying by 100 and truncating, so
	 * 1.257 becomes 125.
	 */
	private int getRotateSensity(){
		return (int)(ExtConfig.rotateMulit*100);
	}
	
	private int getMoveDamping(){
		return (int)(ExtConfig.moveDamping*100);
	}
	
	/**
	 * Inverse of getRotateSensity: a slider value of 150 stores a multiplier of 1.5.
	 */
	private void setRotateSensity(int sensity){
		WLog.d("set rotate sensity: " + sensity / 100f);
		ExtConfig.rotateMulit = sensity / 100f;
	}
	
	/**
	 * Maps a damping slider value back to ExtConfig, so 35 stores 0.35.
	 */
	final void setMoveDamping(int damping){
		WLog.d("set move damping: " + damping / 100.0f);
		ExtConfig.moveDamping = damping / 100f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.set_activity);
		
		// Each init step looks up its views before calling a click handler, so the fields are set
		// before any handler touches them.
		initVoice();
		initControl();
		initVib();
		View debug = findViewById(R.id.debug);
		initDebug();
		debug.setVisibility(View.VISIBLE);
	}
	
	private void initDebug(){
		debugSensitivity();
		debugDamp();
		debugPhoneGradient();
		
		debugCar1Sensitivity();
		debugCar2Sensitivity();
		debugCar3Sensitivity();
		debugCar4Sensitivity();
	}

	/**
	 * Car index 3 is the fourth car, matching the car4 widgets; the three methods below repeat
	 * this pattern for indexes 2, 1 and 0.
	 */
	private void debugCar4Sensitivity() {
		TextView tv_car4 = (TextView) findViewById(R.id.car4_text);
		SeekBar car4 = (SeekBar)findViewById(R.id.car4);
		// The listener edits this clone and writes it back with setCarAttribute on every change,
		// so each change replaces the whole stored attribute set for that car.
		final CarAttribute attribute = CarData.getCarAttributeClone(3);
		// Slider units are rotation speed times 20, so a maxRotationSpeed of 2.5 shows as 50 and
		// slider 30 stores 1.5.
		car4.setProgress((int) (attribute.maxRotationSpeed*20));
		tv_car4.setText(car4.getProgress() + "");
		// The listener is attached after setProgress, so setting the starting value does not
		// trigger it.
		car4.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// A change that does not come from the user resets the speed to 2, which is slider
				// value 40, and leaves the label unchanged.
				float rotate = fromUser ? progress / 20f : 2f;
				attribute.maxRotationSpeed = rotate;
				CarData.setCarAttribute(3, attribute);
				if (fromUser) {
					tv_car4.setText(progress + "");
				}
			}
		});
	}

	private void debugCar3Sensitivity() {
		TextView tv_car3 = (TextView) findViewById(R.id.car3_text);
		SeekBar car3 = (SeekBar)findViewById(R.id.car3);
		final CarAttribute attribute = CarData.getCarAttributeClone(2);
		car3.setProgress((int) (attribute.maxRotationSpeed*20));
		tv_car3.setText(car3.getProgress() + "");
		car3.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				float rotate = fromUser ? progress / 20f : 2f;
				attribute.maxRotationSpeed = rotate;
				CarData.setCarAttribute(2, attribute);
				if (fromUser) {
					tv_car3.setText(progress + "");
				}
			}
		});
	}

	private void debugCar2Sensitivity() {
		TextView tv_car2 = (TextView) findViewById(R.id.car2_text);
		SeekBar car2 = (SeekBar)findViewById(R.id.car2);
		final CarAttribute attribute = CarData.getCarAttributeClone(1);
		car2.setProgress((int) (attribute.maxRotationSpeed*20));
		tv_car2.setText(car2.getProgress() + "");
		car2.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				float rotate = fromUser ? progress / 20f : 2f;
				attribute.maxRotationSpeed = rotate;
				CarData.setCarAttribute(1, attribute);
				if (fromUser) {
					tv_car2.setText(progress + "");
				}
			}
		});
	}

	private void debugCar1Sensitivity() {
		TextView tv_car1 = (TextView) findViewById(R.id.car1_text);
		SeekBar car1 = (SeekBar)findViewById(R.id.car1);
		final CarAttribute attribute = CarData.getCarAttributeClone(0);
		car1.setProgress((int) (attribute.maxRotationSpeed*20));
		tv_car1.setText(car1.getProgress() + "");
		car1.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				float rotate = fromUser ? progress / 20f : 2f;
				attribute.maxRotationSpeed = rotate;
				CarData.setCarAttribute(0, attribute);
				if (fromUser) {
					tv_car1.setText(progress + "");
				}
			}
		});
	}

	private void debugPhoneGradient() {
		TextView tv_phone = (TextView) findViewById(R.id.phone_text);
		SeekBar seekBar3 = (SeekBar)findViewById(R.id.phone);
		// Progress equals maxRotateDegree truncated to whole degrees, so 27.8 shows as 27.
		seekBar3.setProgress((int) ExtConfig.maxRotateDegree);
		tv_phone.setText(seekBar3.getProgress() + "");
		seekBar3.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// A change that does not come from the user resets the tilt range to 30 degrees;
				// user changes store the progress directly in degrees.
				float DEFAULT = 30f;
				float rotate = fromUser ? progress : DEFAULT;
				ExtConfig.maxRotateDegree = rotate;
				if (fromUser) {
					tv_phone.setText(progress + "");
				}
			}
		});
	}

	private void debugSensitivity() {
	}
	
	
	private void debugDamp() {
		TextView tv_damp = (TextView) findViewById(R.id.num2);
		SeekBar damp = (SeekBar)findViewById(R.id.damp);
		damp.setProgress(getMoveDamping());
		tv_damp.setText(damp.getProgress() + "");
		damp.setOnSeekBarChangeListener(new SeekBarChangeAdapter(){
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only user changes reach setMoveDamping; other progress changes leave ExtConfig
				// untouched.
				if (fromUser) {
					setMoveDamping(progress);
					tv_damp.setText(progress + "");
				}
			}
		});
	}

	private void initVoice(){
		voice_on_text = findViewById(R.id.set_voice_on_text);
		voice_off_text = findViewById(R.id.set_voice_off_text);
		
		voice_on_state = findViewById(R.id.set_voice_on_state);
		voice_off_state = findViewById(R.id.set_voice_off_state);
		// Calling a click handler here both draws the saved state and reapplies it, so opening the
		// screen with voice enabled starts the background music.
		if (PlayerInfo.isVoiceEnable) {		
			clickVoiceON();
		}else {
			clickVoiceOFF();
		}
		
		voice_on_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickVoiceON();			
			}
		});
		voice_off_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickVoiceOFF();
			}
		});
	}
	
	/**
	 * Turns on sound effects and background music, then records the flag and calls Init.save.
	 */
	final void clickVoiceON(){
		voice_on_text.setBackgroundResource(R.drawable.set_on_ed);
		voice_on_state.setVisibility(View.VISIBLE);
		voice_off_text.setBackgroundResource(R.drawable.set_off);
		voice_off_state.setVisibility(View.INVISIBLE);
		SoundPlayer.getSingleton().enableSound();
		//开启背景音乐
		AudioPlayer.getSingleton().enable();
		AudioPlayer.getSingleton().play(R.raw.game_2d, true);
		PlayerInfo.isVoiceEnable = true;
		Init.save(getApplicationContext());
	}
	
	/**
	 * Stops the music before disabling the player, then clears the flag and calls Init.save.
	 */
	final void clickVoiceOFF(){
		voice_on_text.setBackgroundResource(R.drawable.set_on);
		voice_on_state.setVisibility(View.INVISIBLE);
		voice_off_text.setBackgroundResource(R.drawable.set_off_ed);
		voice_off_state.setVisibility(View.VISIBLE);
		SoundPlayer.getSingleton().disableSound();
		//关闭背景音乐
		AudioPlayer.getSingleton().stop();
		AudioPlayer.getSingleton().disable();
		PlayerInfo.isVoiceEnable = false;
		Init.save(getApplicationContext());
	}
	
	private void initControl(){
		power_text = findViewById(R.id.set_poter_text);
		power_state = findViewById(R.id.set_poter_state);
		touch_text = findViewById(R.id.set_touch_text);
		touch_state = findViewById(R.id.set_touch_state);
		
		// 0: power control, 1: touch control
		if (PlayerInfo.OperationMode==0) {
			clickPower();
		}else {
			clickTouch();
		}
		
		power_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickPower();	
			}
		});
		touch_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickTouch();
			}
		});
	}
	
	final void clickPower(){
		power_text.setBackgroundResource(R.drawable.set_power_ed);
		power_state.setVisibility(View.VISIBLE);
		touch_text.setBackgroundResource(R.drawable.set_touch);
		touch_state.setVisibility(View.INVISIBLE);
		PlayerInfo.OperationMode = 0;
		Init.save(getApplicationContext());
	}
	
	final void clickTouch(){
		power_text.setBackgroundResource(R.drawable.set_power);
		power_state.setVisibility(View.INVISIBLE);
		touch_text.setBackgroundResource(R.drawable.set_touch_ed);
		touch_state.setVisibility(View.VISIBLE);
		PlayerInfo.OperationMode = 1;
		Init.save(getApplicationContext());
	}
	
	private void initVib(){
		vib_on_text = findViewById(R.id.set_vib_on_text);
		vib_off_text = findViewById(R.id.set_vib_off_text);
		
		vib_on_state = findViewById(R.id.set_vib_on_state);
		vib_off_state = findViewById(R.id.set_vib_off_state);
		// Uses the silent variant at startup so opening the screen with vibration enabled gives no
		// vibration.
		if (PlayerInfo.isVibEnable) {
			clickVibONSilence();
		}else {
			clickVibOFF();
		}
		
		vib_on_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickVibON();			
			}
		});
		vib_off_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickVibOFF();
			}
		});
	}
	
	/**
	 * Unlike clickVibONSilence, this also vibrates once, so the user feels the choice take effect.
	 */
	final void clickVibON(){
		vib_on_text.setBackgroundResource(R.drawable.set_on_ed);
		vib_on_state.setVisibility(View.VISIBLE);
		vib_off_text.setBackgroundResource(R.drawable.set_off);
		vib_off_state.setVisibility(View.INVISIBLE);
		// The vibration is posted to the decor view and runs after the current UI work; a null
		// vibrator service is only logged.
		getWindow().getDecorView().post(new Runnable() {
			@Override
			public void run() {
				Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
				if (vibrator != null) {
					WLog.d("vib success!");
					// Vibrate for 300 milliseconds
					vibrator.vibrate(300);
				} else {
					WLog.d("vib can't use!");
				}
			}
		});
		PlayerInfo.isVibEnable = true;
		Init.save(getApplicationContext());
	}
	
	/**
	 * Same view and flag updates as clickVibON, but without vibrating.
	 */
	private void clickVibONSilence(){
		//无震动环境下只处理ui，不进行震动
		vib_on_text.setBackgroundResource(R.drawable.set_on_ed);
		vib_on_state.setVisibility(View.VISIBLE);
		vib_off_text.setBackgroundResource(R.drawable.set_off);
		vib_off_state.setVisibility(View.INVISIBLE);
		PlayerInfo.isVibEnable = true;
		Init.save(getApplicationContext());
	}
	
	final void clickVibOFF(){
		vib_on_text.setBackgroundResource(R.drawable.set_on);
		vib_on_state.setVisibility(View.INVISIBLE);
		vib_off_text.setBackgroundResource(R.drawable.set_off_ed);
		vib_off_state.setVisibility(View.VISIBLE);
		PlayerInfo.isVibEnable = false;
		Init.save(getApplicationContext());
	}
	
	/**
	 * Public with a View parameter so a layout onClick attribute can call it; it shares the path
	 * of the Back key.
	 */
	public void back(View v){
		back();
	}
	
	private void back(){
		// Setting Init.Voice before finish makes the following onPause skip pausing the audio
		// player, so music keeps playing across the return to the previous screen.
		Init.Voice = true;
		finish();
	}
	
	@Override
	public void onBackPressed() {
		back();
	}

	@Override
	public void onPause() {
		WLog.d("main activity on pause");
		Log.i("msg", "onPause()");
		// Init.Voice is false once this window has gained focus, so pauses for other reasons, such
		// as opening the store or leaving the app, pause the music.
		if (!Init.Voice) AudioPlayer.getSingleton().pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		WLog.d("main activity on resume");
		Log.i("msg", "onResume()");
		super.onResume();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// On gaining focus, restarts audio if it is not playing and clears Init.Voice so a later
		// pause will pause the music again.
		if (hasFocus) {
			if (!AudioPlayer.getSingleton().isPlaying()) {
				AudioPlayer.getSingleton().start();
			}
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Layout click handler that opens the Store screen; Init.Voice is left false, so this screen's
	 * onPause pauses the music.
	 */
	public void store(View v){
		Intent intent = new Intent(getApplicationContext(),Store.class);
		startActivity(intent);
	}
	public void next(View v){
		
	}
}
