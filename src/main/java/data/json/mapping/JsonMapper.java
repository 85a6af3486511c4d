/*
 * Maps one JSONObject to a SortableItem; any JSONException from reading it propagates to the
 * caller.
 */
package data.json.mapping;

import app.country.SortableItem;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonMapper {
    SortableItem map(JSONObject json) throws JSONException;
}
