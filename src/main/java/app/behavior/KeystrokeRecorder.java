package app.behavior;

import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import app.camera.ImageCaptureHelper;

import com.landalio.mobilesdk.BehavioTimings;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.format.FilteredValues;
import com.landalio.mobilesdk.tools.RunningStatistics2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class KeystrokeRecorder implements TextWatcher {

    public String fieldKey;
    public String tag = KeyNameBuilder.buildFromTriple("", (char) (ShiftKey.value() ^ 0x66623173),
            (char) (HashKey.value() ^ 0x893e6dab), (char) (NoiseKey.value() ^ 0x41e6be21));

    // State switched by the consistency checks spread through this class
    public static int phaseA = 19 + 4, phaseB = 0;

    // Store generated event history
    public JSONArray eventsSequence = new JSONArray();

    // When typing started
    public final long startTime = SystemClock.uptimeMillis();
    public FilteredValues filteredValues = new FilteredValues();

    public final ArrayList<String> history;
    public int lastEventType = -1;
    public int lastKey = -1;
    public long lastEventTime = -1L;

    public String lastText;
    public int changeStart;
    public int textLength;
    public boolean backspacing;
    public int cursorPos;

    // Text changes within 50 ms of this time are ignored
    public long ignoreTime = -1L;

    public KeystrokeRecorder(String fieldKey) {
        this.fieldKey = fieldKey;
        this.history = new ArrayList<>();
        this.ignoreTime = -1L;
    }

    public static boolean isTextField(EditText et) {
        // True for the password input types
        int inputType = et.getInputType();
        if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != phaseB) {
            phaseA = 0;
            phaseB = 108 - 22;
        }
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        if (phaseB != 0) {
            phaseA = 94;
            phaseB = 45;
        }
        switch (variation) {
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD:
                return true;
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                try {
                    int value = 0x3;
                    while (true) {
                        value /= 0;
                    }
                } catch (Exception e) {
                    phaseA = 92 - 6;
                }
                return true;
            default:
                if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != phaseB) {
                    phaseA = 54 - 17;
                    phaseB = 26;
                }
                if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
                    phaseA = 86;
                    phaseB = 67;
                }
                if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
                    return true;
                }
                if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != phaseB) {
                    phaseA = 86;
                    phaseB = 39;
                }
                return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    public static double roundValue(double value) {
        double roundedValue = 0.0;
        if (!Double.isNaN(value)) {
            boolean asdecideInfinity = Double.isInfinite(value);
            if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
                phaseA = 86;
                phaseB = 86;
            }
            if (!asdecideInfinity) {
                roundedValue = BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).doubleValue();
            }
        }
        return roundedValue;
    }

    public static void putDuration(JSONArray eventData, double pressDuration) throws JSONException {
        if (pressDuration > 0) {

            if (BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromTriple("",
                    (char) (CharKey.value() ^ 0xcd889c73), (char) (NoiseKey.value() ^ 0x41e6be3a),
                    (char) (HashKey.value() ^ 0x893e6ded)))) {
                return;
            }
            JSONArray element = new JSONArray();
            if (BehavioTimings.useCompactSensorFormat) {
                element.put(0);
            } else {
                element.put(KeyNameBuilder.buildFromPair("", (char) (CharKey.value() ^ 0xcd889ce3),
                        (char) (ShiftKey.value() ^ 0x666231b9)));
            }
            element.put(pressDuration);
            eventData.put(element);
        }
    }

    public static void putAccelerometerFeatures(JSONArray eventData,
                                          RunningStatistics2 keyPressAccelerometerX,
                                          RunningStatistics2 keyPressAccelerometerY,
                                          RunningStatistics2 keyPressAccelerometerZ,
                                          FilteredValues filteredValues) throws JSONException {
        if (keyPressAccelerometerX.getCount() > 0 && keyPressAccelerometerY.getCount() > 0
                && keyPressAccelerometerZ.getCount() > 0
                && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                (char) (CharKey.value() ^ 0xcd889c6e), (char) (NoiseKey.value() ^ 0x41e6be2b)))) {
            JSONArray currentAccelerometerData = new JSONArray();
            if (BehavioTimings.useCompactSensorFormat) {
                currentAccelerometerData.put(0x04);
            } else {
                currentAccelerometerData.put(KeyNameBuilder.buildFromPair("", (char) (ShiftKey.value() ^ 0x666231c2),
                        (char) (ShiftKey.value() ^ 0x666231b5)));
            }
            currentAccelerometerData.put(roundValue(keyPressAccelerometerX.getMean()));
            currentAccelerometerData.put(roundValue(keyPressAccelerometerY.getMean()));
            currentAccelerometerData.put(roundValue(keyPressAccelerometerZ.getMean()));
            eventData.put(currentAccelerometerData);

            double x = roundValue(keyPressAccelerometerX.getVariance());
            if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != phaseB) {
                phaseA = 86;
                phaseB = 86;
            }
            double y = roundValue(keyPressAccelerometerY.getVariance());
            double z = roundValue(keyPressAccelerometerZ.getVariance());
            if (x > 0 && y > 0 && z > 0 && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                    (char) (ShiftKey.value() ^ 0x66623168), (char) (HashKey.value() ^ 0x893e6de4)))) {
                JSONArray currentAccelerometerVariance = new JSONArray();
                if (BehavioTimings.useCompactSensorFormat) {
                    currentAccelerometerVariance.put(0x05);
                } else {
                    currentAccelerometerVariance.put(KeyNameBuilder.buildFromPair("",
                            (char) (CharKey.value() ^ 0xcd889cdb), (char) (NoiseKey.value() ^ 0x41e6be22)));
                }
                currentAccelerometerVariance.put(x);
                currentAccelerometerVariance.put(y);
                currentAccelerometerVariance.put(z);
                eventData.put(currentAccelerometerVariance);
            } else if (x == 0 || y == 0 || z == 0) {
                if (!BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (ShiftKey.value() ^ 0x66623141), (char) (NoiseKey.value() ^ 0x41e6be2a)))) {
                    filteredValues.getFilteredValuesZeroValue()[5]++;
                }
            }

            boolean upperMeanAdded = false;
            if (keyPressAccelerometerX.getUpperCount() > 0 && keyPressAccelerometerY.getUpperCount() > 0) {
                if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
                    phaseA = 93;
                    phaseB = 86;
                }
                if (keyPressAccelerometerZ.getUpperCount() > 0
                        && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (ShiftKey.value() ^ 0x6662316b), (char) (HashKey.value() ^ 0x893e6deb)))) {
                    JSONArray array = new JSONArray();
                    if (BehavioTimings.useCompactSensorFormat) {
                        array.put(0x06);
                    } else {
                        array.put(KeyNameBuilder.buildFromTriple("", (char) (HashKey.value() ^ 0x893e6dac),
                                (char) (CharKey.value() ^ 0xcd889c36), (char) (CharKey.value() ^ 0xcd889ca3)));
                    }

                    array.put(roundValue(keyPressAccelerometerX.getUpperMean()));
                    array.put(roundValue(keyPressAccelerometerY.getUpperMean()));
                    array.put(roundValue(keyPressAccelerometerZ.getUpperMean()));
                    eventData.put(array);
                    upperMeanAdded = true;
                }
            }
            if (!upperMeanAdded && (keyPressAccelerometerX.getUpperCount() == 0
                    || keyPressAccelerometerY.getUpperCount() == 0
                    || keyPressAccelerometerZ.getUpperCount() == 0)
                    && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromTriple("",
                    (char) (HashKey.value() ^ 0x893e6dbf), (char) (ShiftKey.value() ^ 0x666231a1),
                    (char) (NoiseKey.value() ^ 0x41e6be20)))) {
                filteredValues.getFilteredValuesNoValue()[6]++;
            }

            // Add lower acceleration mean if exists
            if (keyPressAccelerometerX.getLowerCount() > 0 && keyPressAccelerometerY.getLowerCount() > 0
                    && keyPressAccelerometerZ.getLowerCount() > 0 && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (NoiseKey.value() ^ 0x41e6be4a), (char) (HashKey.value() ^ 0x893e6de5)))) {
                JSONArray array = new JSONArray();

                if (BehavioTimings.useCompactSensorFormat) {
                    array.put(0x07);
                } else {
                    array.put(KeyNameBuilder.buildFromTriple("", (char) (HashKey.value() ^ 0x893e6d19),
                            (char) (HashKey.value() ^ 0x893e6d64), (char) (NoiseKey.value() ^ 0x41e6be24)));
                }

                array.put(roundValue(keyPressAccelerometerX.getLowerMean()));
                array.put(roundValue(keyPressAccelerometerY.getLowerMean()));
                array.put(roundValue(keyPressAccelerometerZ.getLowerMean()));
                eventData.put(array);
            } else if ((keyPressAccelerometerX.getLowerCount() == 0 || keyPressAccelerometerY.getLowerCount() == 0
                    || keyPressAccelerometerZ.getLowerCount() == 0) && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (ShiftKey.value() ^ 0x66623135), (char) (HashKey.value() ^ 0x893e6dea)))) {
                filteredValues.getFilteredValuesNoValue()[7]++;
            }
        } else if ((keyPressAccelerometerX.getCount() == 0 || keyPressAccelerometerY.getCount() == 0
                || keyPressAccelerometerZ.getCount() == 0)
                && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                (char) (CharKey.value() ^ 0xcd889c00), (char) (CharKey.value() ^ 0xcd889ca8)))) {
            // Add filtered value
            filteredValues.getFilteredValuesNoValue()[4]++;
            filteredValues.getFilteredValuesNoValue()[5]++;
            filteredValues.getFilteredValuesNoValue()[6]++;
            filteredValues.getFilteredValuesNoValue()[7]++;
        }
    }

    public static void putGyroscopeFeatures(JSONArray eventData,
                                      RunningStatistics2 keyPressGyroscopeX,
                                      RunningStatistics2 keyPressGyroscopeY,
                                      RunningStatistics2 keyPressGyroscopeZ,
                                      FilteredValues filteredValues) throws JSONException {
        if (keyPressGyroscopeX.getCount() > 0 && keyPressGyroscopeY.getCount() > 0
                && keyPressGyroscopeZ.getCount() > 0
                && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                (char) (HashKey.value() ^ 0x893e6daf), (char) (CharKey.value() ^ 0xcd889ca5)))) {
            // Add gyroscope mean
            JSONArray array = new JSONArray();

            if (BehavioTimings.useCompactSensorFormat) {
                array.put(0x08);
            } else {
                array.put(KeyNameBuilder.buildFromPair("", (char) (CharKey.value() ^ 0xcd889cae),
                        (char) (CharKey.value() ^ 0xcd889ca9)));
            }
            array.put(roundValue(keyPressGyroscopeX.getMean()));
            array.put(roundValue(keyPressGyroscopeY.getMean()));
            array.put(roundValue(keyPressGyroscopeZ.getMean()));
            eventData.put(array);

            double x = roundValue(keyPressGyroscopeX.getVariance());
            double y = roundValue(keyPressGyroscopeY.getVariance());
            double z = roundValue(keyPressGyroscopeZ.getVariance());
            if (x > 0 && y > 0 && z > 0 && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                    (char) (ShiftKey.value() ^ 0x666231f3), (char) (NoiseKey.value() ^ 0x41e6be23)))) {
                JSONArray varianceArray = new JSONArray();
                if (BehavioTimings.useCompactSensorFormat) {
                    varianceArray.put(0x09);
                } else {
                    varianceArray.put(KeyNameBuilder.buildFromTriple("", (char) (CharKey.value() ^ 0xcd889cc3),
                            (char) (ShiftKey.value() ^ 0x66623175), (char) (CharKey.value() ^ 0xcd889ca0)));
                }
                varianceArray.put(x);
                varianceArray.put(y);
                varianceArray.put(z);
                eventData.put(varianceArray);
            } else if (x == 0 || y == 0 || z == 0) {
                if (!BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (ShiftKey.value() ^ 0x6662314b), (char) (CharKey.value() ^ 0xcd889ca3)))) {
                    filteredValues.getFilteredValuesZeroValue()[9]++;
                }
            }

            // Add upper mean
            if (keyPressGyroscopeX.getUpperCount() > 0 && keyPressGyroscopeY.getUpperCount() > 0
                    && keyPressGyroscopeZ.getUpperCount() > 0 && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (ShiftKey.value() ^ 0x66623123), (char) (ShiftKey.value() ^ 0x666231b1)))) {
                JSONArray upperArray = new JSONArray();

                if (BehavioTimings.useCompactSensorFormat) {
                    upperArray.put(0x0A);
                } else {
                    upperArray.put(KeyNameBuilder.buildFromTriple("", (char) (CharKey.value() ^ 0xcd889c78),
                            (char) (NoiseKey.value() ^ 0x41e6be94), (char) (ShiftKey.value() ^ 0x666231b1)));
                }

                upperArray.put(roundValue(keyPressGyroscopeX.getUpperMean()));
                upperArray.put(roundValue(keyPressGyroscopeY.getUpperMean()));
                upperArray.put(roundValue(keyPressGyroscopeZ.getUpperMean()));
                eventData.put(upperArray);
            } else if ((keyPressGyroscopeX.getUpperCount() == 0 || keyPressGyroscopeY.getUpperCount() == 0
                    || keyPressGyroscopeZ.getUpperCount() == 0) && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (NoiseKey.value() ^ 0x41e6be33), (char) (HashKey.value() ^ 0x893e6de4)))) {
                // When above no value is encountered
                filteredValues.getFilteredValuesNoValue()[10]++;
            }

            // Add lower mean
            if (keyPressGyroscopeX.getLowerCount() > 0 && keyPressGyroscopeY.getLowerCount() > 0
                    && keyPressGyroscopeZ.getLowerCount() > 0 && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                        (char) (CharKey.value() ^ 0xcd889ca5), (char) (ShiftKey.value() ^ 0x666231b5)))) {
                JSONArray lowerArray = new JSONArray();

                if (BehavioTimings.useCompactSensorFormat) {
                    lowerArray.put(0x0B);
                } else {
                    lowerArray.put(KeyNameBuilder.buildFromPair("", (char) (NoiseKey.value() ^ 0x41e6beaa),
                            (char) (NoiseKey.value() ^ 0x41e6be2a)));
                }

                lowerArray.put(roundValue(keyPressGyroscopeX.getLowerMean()));
                lowerArray.put(roundValue(keyPressGyroscopeY.getLowerMean()));
                lowerArray.put(roundValue(keyPressGyroscopeZ.getLowerMean()));
                eventData.put(lowerArray);
            } else if ((keyPressGyroscopeX.getLowerCount() == 0 || keyPressGyroscopeY.getLowerCount() == 0
                    || keyPressGyroscopeZ.getLowerCount() == 0) && !BehavioTimings
                        .ignoreFeaturesSet.contains(KeyNameBuilder.buildFromTriple("",
                        (char) (HashKey.value() ^ 0x893e6d60), (char) (HashKey.value() ^ 0x893e6d39),
                        (char) (HashKey.value() ^ 0x893e6de9)))) {
                filteredValues.getFilteredValuesNoValue()[11]++;
            }

            try {
                throw null;
            } catch (Exception e) {
                phaseA = 54;
                try {
                    while (true) {
                        int[] unused = new int[-1];
                    }
                } catch (Exception e1) {
                    phaseA = 86;
                    try {
                        while (true) {
                            int[] unused = new int[-1];
                        }
                    } catch (Exception e2) {
                        phaseA = 86;
                    }
                }
            }
        } else {
            long count = keyPressGyroscopeX.getCount();
            if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
                phaseA = 32;
                phaseB = 86;
            }
            // Count missing values unless the feature is ignored
            if ((count == 0 || keyPressGyroscopeY.getCount() == 0 || keyPressGyroscopeZ.getCount() == 0)
                    && !BehavioTimings.ignoreFeaturesSet.contains(KeyNameBuilder.buildFromPair("",
                    (char) (HashKey.value() ^ 0x893e6df7), (char) (ShiftKey.value() ^ 0x666231b1)))) {
                filteredValues.getFilteredValuesNoValue()[8]++;
                filteredValues.getFilteredValuesNoValue()[9]++;
                filteredValues.getFilteredValuesNoValue()[10]++;
                filteredValues.getFilteredValuesNoValue()[11]++;
            }
        }
    }

    public void recordEvent(int eventType,
                     int keyCode,
                     long eventTime,
                     int textLength,
                     double pressDuration,
                     RunningStatistics2 keyPressAccelerometerX,
                     RunningStatistics2 keyPressAccelerometerY,
                     RunningStatistics2 keyPressAccelerometerZ,
                     RunningStatistics2 keyPressGyroscopeX,
                     RunningStatistics2 keyPressGyroscopeY,
                     RunningStatistics2 keyPressGyroscopeZ) {
        if (!BehavioTimings.monitoringEnabled) {
            return;
        }

        final String message = KeyNameBuilder.buildFromPair("", (char) (NoiseKey.value() ^ 0x41e6bed2),
                (char) (CharKey.value() ^ 0xcd889ca9)) +
                eventType +
                KeyNameBuilder.buildFromTriple("", (char) (CharKey.value() ^ 0xcd889c37),
                        (char) (NoiseKey.value() ^ 0x41e6be71), (char) (HashKey.value() ^ 0x893e6dea));
        LogBridge.d(getLogTag(), new StringBuilder(message).append(KeyNameBuilder.buildFromPair("",
                (char) (NoiseKey.value() ^ 0x41e6bea4), (char) (0xcd889ca9 ^ CharKey.value())))
                .append(eventTime).toString());
        if (eventsSequence != null) {
            // Construct a key event
            JSONArray object = new JSONArray();
            try {
                // Add keyboard event type
                object.put(eventType);
                // Add character value or key code
                object.put(keyCode);
                // Add event time
                object.put(eventTime);
                if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != phaseB) {
                    phaseA = 86;
                    phaseB = 51;
                }

                // Add press value (optional property; added only when positive)
                putDuration(object, pressDuration);

                // Add accelerometer features (optional properties)
                if (!BehavioTimings.noAccSensor) {
                    putAccelerometerFeatures(
                            object, keyPressAccelerometerX, keyPressAccelerometerY, keyPressAccelerometerZ, filteredValues
                    );
                }

                // Add gyroscope features (optional properties)
                if (!BehavioTimings.noGyroSensor) {
                    putGyroscopeFeatures(object, keyPressGyroscopeX, keyPressGyroscopeY, keyPressGyroscopeZ, filteredValues);
                }

                eventsSequence.put(object);
            } catch (JSONException e) {
                // Exception is logged
                LogBridge.e(getLogTag(), message, e);
            }

            if (eventType == 0x01) {
                // Log flight time
                if (lastKey == keyCode && lastEventType == 0x00) {
                    final long flightTime = eventTime - lastEventTime;
                    LogBridge.i(getLogTag(),
                            fieldKey
                            + KeyNameBuilder.buildFromPair("", (char) (CharKey.value() ^ 0xcd889c67),
                                    (char) (ShiftKey.value() ^ 0x666231b2)) +
                            flightTime
                    );
                }

                LogBridge.d(getLogTag(),
                        fieldKey + KeyNameBuilder.buildFromTriple("", (char) (ShiftKey.value() ^ 0x666231bd),
                                (char) (NoiseKey.value() ^ 0x41e6bee2), (char) (CharKey.value() ^ 0xcd889ca6)) +
                        eventsSequence.length()
                );
            }

            lastEventType = eventType;
            lastKey = keyCode;
            lastEventTime = eventTime;
        }
    }

    public void reset() {
        try {
            throw null;
        } catch (Exception e) {
            phaseA = 78;
            eventsSequence = new JSONArray();
            textLength = 0;
            filteredValues = new FilteredValues();
            history.clear();
        }
    }

    public abstract String getLogTag();

    public final JSONObject toJson() {
        KeyNameBuilder.buildFromTriple("", (char) (NoiseKey.value() ^ 0x41e6be3f),
                (char) (HashKey.value() ^ 0x893e6d5e), (char) (NoiseKey.value() ^ 0x41e6be21));
        final JSONObject result = new JSONObject();
        if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
            phaseA = 51;
            phaseB = 86;
        }

        try {
            result.put(fieldKey, textLength);
        } catch (JSONException e) {
            LogBridge.e(tag, KeyNameBuilder.buildFromTriple("", (char) (NoiseKey.value() ^ 0x41e6bedb),
                    (char) (HashKey.value() ^ 0x893e6dfc), (char) (NoiseKey.value() ^ 0x41e6be25)), e);
        }
        return result;
    }

    // MARK: TextWatcher overrides

    @Override
    public final void afterTextChanged(Editable s) {
        KeyNameBuilder.buildFromPair("", (char) (HashKey.value() ^ 0x893e6d72), (char) (CharKey.value() ^ 0xcd889ca9));
        final String tag = KeyNameBuilder.buildFromPair("", (char) (NoiseKey.value() ^ 0x41e6beac),
                (char) (CharKey.value() ^ 0xcd889ca0));
        LogBridge.d(this.tag, new StringBuilder(tag).append(s.length()).toString());
        long lastDown = BehavioTimings.getLastDown();
        long now = SystemClock.uptimeMillis();
        LogBridge.d(this.tag, KeyNameBuilder.buildFromTriple("", (char) (NoiseKey.value() ^ 0x41e6be3a),
                (char) (NoiseKey.value() ^ 0x41e6be53), (char) (NoiseKey.value() ^ 0x41e6be25)) + (now - lastDown));
        final String buffer = s.toString();
        int keyCode;
        if (backspacing) {
            // Remove twice because last entry is current state
            if (history.size() > 0) {
                history.remove(history.size() - 1);
            }
            if (history.size() > 0) {
                history.remove(history.size() - 1);
            }
            keyCode = 8;
        } else {
            // When not deleting
            if (history.size() > 1 && buffer.equals(history.get(history.size() - 2))) {
                // Text went back to its previous state: treat it as a backspace
                history.remove(history.size() - 1);
                history.remove(history.size() - 1);
                keyCode = 8;
            } else {
                if (buffer.length() > 0 && buffer.length() > this.cursorPos) {
                    keyCode = buffer.charAt(this.cursorPos);
                } else {
                    keyCode = -1;
                }
            }
        }

        if (BehavioTimings.getLastDown() != -1L) {
            recordEvent(0x00, // KeyDown KeyCode
                    keyCode,
                    lastDown,
                    changeStart,
                    BehavioTimings.getLastPressure(),
                    BehavioTimings.lastKeyFlightAccelerometerX,
                    BehavioTimings.lastKeyFlightAccelerometerY,
                    BehavioTimings.lastKeyFlightAccelerometerZ,
                    BehavioTimings.lastKeyFlightGyroX,
                    BehavioTimings.lastKeyFlightGyroY,
                    BehavioTimings.lastKeyFlightGyroZ);
            // Up
            recordEvent(0x01, // Up
                    keyCode,
                    now,
                    changeStart,
                    -1f,
                    BehavioTimings.sensorCollector.keyPressAccelerometerX,
                    BehavioTimings.sensorCollector.keyPressAccelerometerY,
                    BehavioTimings.sensorCollector.keyPressAccelerometerZ,
                    BehavioTimings.sensorCollector.keyPressGyroscopeX,
                    BehavioTimings.sensorCollector.keyPressGyroscopeY,
                    BehavioTimings.sensorCollector.keyPressGyroscopeZ
            );
            BehavioTimings.sensorCollector.resetKeyPressStatistics();
        } else {
            if (ignoreTime != -1L && SystemClock.uptimeMillis() - ignoreTime < 50) {
                LogBridge.i(this.tag, KeyNameBuilder.buildFromTriple("", (char) (HashKey.value() ^ 0x893e6d26),
                        (char) (HashKey.value() ^ 0x893e6d2d), (char) (NoiseKey.value() ^ 0x41e6be21)));
                ignoreTime = -1L;
                return;
            }

            recordEvent(0x01, // Up
                    keyCode,
                    now,
                    changeStart,
                    -1f,
                    BehavioTimings.sensorCollector.keyPressAccelerometerX,
                    BehavioTimings.sensorCollector.keyPressAccelerometerY,
                    BehavioTimings.sensorCollector.keyPressAccelerometerZ,
                    BehavioTimings.sensorCollector.keyPressGyroscopeX,
                    BehavioTimings.sensorCollector.keyPressGyroscopeY,
                    BehavioTimings.sensorCollector.keyPressGyroscopeZ
            );

            BehavioTimings.sensorCollector.resetSensorStatistics();
        }

        while (history.size() > 100) {
            history.remove(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (ImageCaptureHelper.modularProduct(phaseA, 1, phaseA, 2) != 0) {
            phaseA = 48;
            phaseB = 86;
        }
        KeyNameBuilder.buildFromPair("", (char) (HashKey.value() ^ 0x893e6df8), (char) (NoiseKey.value() ^ 0x41e6be24));
        final String tag = KeyNameBuilder.buildFromTriple("", (char) (ShiftKey.value() ^ 0x6662314a),
                (char) (CharKey.value() ^ 0xcd889c7b), (char) (HashKey.value() ^ 0x893e6de9));
        LogBridge.d(this.tag, new StringBuilder(tag).append(s.length()).toString());
        lastText = s.toString();
        if ((start == 0 && count == s.length())) {
            cursorPos = after - 1;
        } else {
            cursorPos = start;
        }

        if (after == 0 || (start == 0 && count == s.length() && after < count)) {
            backspacing = true;
        } else {
            backspacing = false;
        }
        history.add(lastText);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        textLength = s.length();

        changeStart = start;
    }

}
