package data.model;

import json.JsonSource;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a Venue from one JSON object. Reading failures surface as JSONException.
 */
public interface JsonParser {
  Venue parse(JsonSource jsonSource, JSONObject jsonObject) throws JSONException;
}
