/*
 * Shows a step count on a single centred TextView built in code. onCreate looks up the sensor
 * service; each onResume finds the step counter and registers this activity as its listener, and
 * each onPause unregisters it. Readings therefore arrive only while the screen is in front. A
 * device without a step counter gets a message instead of a count.
 */
package com.sk.weichat.emoa.ui.step;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 步数: shows the steps the device's step counter has counted since it was last restarted, kept up
 * to date while the screen is in front.
 */
public class StepActivity extends AppCompatActivity implements SensorEventListener {

    private TextView stepText;
    private SensorManager sensorManager;

    public static Intent getIntent(Context context) {
        return new Intent(context, StepActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("步数");
        stepText = new TextView(this);
        stepText.setGravity(Gravity.CENTER);
        stepText.setTextSize(24);
        setContentView(stepText);
        // May be null, which onResume and onPause both allow for.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TYPE_STEP_COUNTER reports the running total since the last reboot in values[0].
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter == null) {
            stepText.setText("此设备没有计步器");
        } else {
            // Shows 0 until the sensor's first event comes in.
            stepText.setText("步数：0");
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Unregistering here matches the registration in onResume, so returning to the screen
            // does not add a second listener.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The float reading is cut to a whole number, e.g. 1523.0 becomes 1523.
        stepText.setText("步数：" + (long) event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
