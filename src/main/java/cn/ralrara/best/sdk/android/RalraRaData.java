package cn.ralrara.best.sdk.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * String maps carried between the game and the SDK as text (a JSON object).
 */
public class RalraRaData {

    public static class BaseData {
        protected final Map<String, String> values = new ConcurrentHashMap<>();

        /** A null value removes the key. */
        public void SetData(String key, String value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }

        /** null when the key is not set. */
        public String GetData(String key) {
            return values.get(key);
        }

        /** Throws when the key is missing or not a number. */
        public float GetFloat(String key) {
            return Float.parseFloat(GetData(key));
        }

        public void CopyAtt(BaseData from, String key) {
            SetData(key, from.GetData(key));
        }

        /**
         * Adds every key of the text to this map (existing keys are overwritten, others kept).
         * Text that is not a JSON object changes nothing.
         */
        public void StringToData(String text) {
            if (text == null || text.trim().isEmpty()) {
                return;
            }
            try {
                JSONObject json = new JSONObject(text);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    SetData(key, json.isNull(key) ? null : json.get(key).toString());
                }
            } catch (JSONException e) {
                RalraRaLogger.w("not sdk data: " + text);
            }
        }

        public String DataToString() {
            return new JSONObject(values).toString();
        }
    }

    public static class PayInfoData extends BaseData {
    }

    public static class PayResultData extends BaseData {
    }

    public static class UserInfoData extends BaseData {
    }

    public static class PlatformData extends BaseData {
    }
}
