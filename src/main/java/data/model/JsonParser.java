/*
 * Single-method contract that turns a JSONObject, plus a CurrentTimeProvider, into a Venue, and
 * may throw JSONException.
 */
package data.model;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
  Venue parse(CurrentTimeProvider jsonSource, JSONObject jsonObject) throws JSONException;
}
