/*
 * Holds a deep link's content fields (title, identifiers, image, keywords, expiry, two visibility
 * levels, creation time and a metadata bag) and moves them between JSON, a ShareBuilder and an
 * Android Parcel. fromJson reads through a ValueHolder and then copies every key of the holder's
 * JSON into metadata as text. toJson writes metadata keys first and the fixed fields after them.
 * createShareBuilder applies link properties from DeepLinkProperties, then content fields, then
 * metadata, then the properties' params. Empty or null strings and a non-positive expiry are left
 * out of JSON and share output, while public visibility is always written.
 */
package app.deeplink2;

import app.holder.BranchKey;
import app.holder.DeepLinkLog;
import app.holder.ShareBuilder;
import app.holder.ValueHolder;

import parcel.DeepLinkProperties;
import parcel.EventProduct;
import parcel.ModelCreator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeepLinkContent implements Parcelable {
    /**
     * Assigned in the static block; the object it builds from a parcel has to read fields in the
     * exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR;
    /**
     * Written to JSON and to the parcel but never passed to the ShareBuilder, unlike
     * publicVisibility.
     */
    public IndexVisibility localVisibility;
    public String canonicalId;
    /**
     * The only string the constructor leaves null; the TextUtils.isEmpty checks treat null and ""
     * alike, so an unset image is simply omitted.
     */
    public String imageUrl;
    public String title;
    public String description;
    public String canonicalUrl;
    public IndexVisibility publicVisibility;
    /**
     * Set to the current clock by the constructor, then replaced in fromJson by the value read
     * from JSON.
     */
    public long creationTime;
    /**
     * 0 means no expiry; only values above 0 reach the JSON or share output.
     */
    public long expiryTime;
    public EventProduct metadata;
    /**
     * Raw list expected to hold only Strings, since toJson and createShareBuilder cast each
     * element to String.
     */
    public final ArrayList keywords;
    
    public DeepLinkContent() {
        this.metadata = new EventProduct();
        this.keywords = new ArrayList();
        this.canonicalId = "";
        this.canonicalUrl = "";
        this.title = "";
        this.description = "";
        this.publicVisibility = IndexVisibility.PUBLIC;
        this.localVisibility = IndexVisibility.PUBLIC;
        this.expiryTime = 0L;
        this.creationTime = System.currentTimeMillis();
    }
    
    /**
     * The object is created at the start of the try, so if any later read throws, the exception is
     * logged and a partly filled object is returned with constructor defaults for the fields not
     * yet read.
     */
    public static DeepLinkContent fromJson(final JSONObject jsonObject) {
        DeepLinkContent deepLinkContent = null;
        JSONArray jsonArray = null;
        try {
            deepLinkContent = new DeepLinkContent();
            final ValueHolder valueHolder = new ValueHolder(jsonObject);
            deepLinkContent.title = valueHolder.takeString(BranchKey.ContentTitle.getKey());
            deepLinkContent.canonicalId = valueHolder.takeString(BranchKey.CanonicalIdentifier.getKey());
            deepLinkContent.canonicalUrl = valueHolder.takeString(BranchKey.CanonicalUrl.getKey());
            deepLinkContent.description = valueHolder.takeString(BranchKey.ContentDesc.getKey());
            deepLinkContent.imageUrl = valueHolder.takeString(BranchKey.ContentImgUrl.getKey());
            deepLinkContent.expiryTime = valueHolder.takeLong(BranchKey.ContentExpiryTime.getKey());
            // Keywords may come as a JSONArray or as a String holding JSON array text, e.g.
            // "[\"a\",\"b\"]" gives two keywords; any other type leaves the list empty, and a
            // String that is not array text throws and ends the read.
            final Object object = valueHolder.takeObject(BranchKey.ContentKeyWords.getKey());
            if (object instanceof JSONArray) {
                jsonArray = (JSONArray)object;
            }
            else if (object instanceof String) {
                jsonArray = new JSONArray((String)object);
            }
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // A non-String element throws ClassCastException, which stops the read at this
                    // point and leaves every later field at its default.
                    deepLinkContent.keywords.add((String)jsonArray.get(i));
                }
            }
            // Boolean true gives PUBLIC and false PRIVATE; Integer 1 gives PUBLIC while 0 or 2
            // give PRIVATE; a missing value or any other type keeps the PUBLIC default.
            final Object object2 = valueHolder.takeObject(BranchKey.PublicallyIndexable.getKey());
            if (object2 instanceof Boolean) {
                IndexVisibility indexVisibility;
                if ((boolean)object2) {
                    indexVisibility = IndexVisibility.PUBLIC;
                }
                else {
                    indexVisibility = IndexVisibility.PRIVATE;
                }
                deepLinkContent.publicVisibility = indexVisibility;
            }
            else if (object2 instanceof Integer) {
                IndexVisibility publicVisibility;
                if ((int)object2 == 1) {
                    publicVisibility = IndexVisibility.PUBLIC;
                }
                else {
                    publicVisibility = IndexVisibility.PRIVATE;
                }
                deepLinkContent.publicVisibility = publicVisibility;
            }
            IndexVisibility localVisibility;
            if (valueHolder.takeBoolean(BranchKey.LocallyIndexable.getKey())) {
                localVisibility = IndexVisibility.PUBLIC;
            }
            else {
                localVisibility = IndexVisibility.PRIVATE;
            }
            deepLinkContent.localVisibility = localVisibility;
            deepLinkContent.creationTime = valueHolder.takeLong(BranchKey.CreationTimestamp.getKey());
            // Metadata is replaced by whatever fromHolder builds; the loop below then adds to it.
            deepLinkContent.metadata = EventProduct.fromHolder(valueHolder);
            final JSONObject json = valueHolder.getJson();
            // Each key in the holder's JSON goes into metadata as its optString text, so a number
            // 42 is stored as "42".
            final Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                deepLinkContent.metadata.put(s, json.optString(s));
            }
        }
        catch (Exception ex) {
            DeepLinkLog.log(ex.getMessage());
        }
        return deepLinkContent;
    }
    
    /**
     * Metadata keys are put first so that the fixed fields written afterwards replace any metadata
     * entry with the same key; a JSONException is logged and the object built so far is returned.
     */
    public final JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            final JSONObject jsonObject2 = this.metadata.toJsonObject();
            final Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                jsonObject.put(s, (Object)jsonObject2.get(s));
            }
            if (!TextUtils.isEmpty((CharSequence)this.title)) {
                jsonObject.put(BranchKey.ContentTitle.getKey(), (Object)this.title);
            }
            if (!TextUtils.isEmpty((CharSequence)this.canonicalId)) {
                jsonObject.put(BranchKey.CanonicalIdentifier.getKey(), (Object)this.canonicalId);
            }
            if (!TextUtils.isEmpty((CharSequence)this.canonicalUrl)) {
                jsonObject.put(BranchKey.CanonicalUrl.getKey(), (Object)this.canonicalUrl);
            }
            // The keyword array is added only when at least one keyword exists.
            if (this.keywords.size() > 0) {
                final JSONArray jsonArray = new JSONArray();
                for (final String s2 : (ArrayList<String>)this.keywords) {
                    jsonArray.put((Object)s2);
                }
                jsonObject.put(BranchKey.ContentKeyWords.getKey(), (Object)jsonArray);
            }
            if (!TextUtils.isEmpty((CharSequence)this.description)) {
                jsonObject.put(BranchKey.ContentDesc.getKey(), (Object)this.description);
            }
            if (!TextUtils.isEmpty((CharSequence)this.imageUrl)) {
                jsonObject.put(BranchKey.ContentImgUrl.getKey(), (Object)this.imageUrl);
            }
            if (this.expiryTime > 0L) {
                jsonObject.put(BranchKey.ContentExpiryTime.getKey(), this.expiryTime);
            }
            // Both visibilities are always written as booleans (PUBLIC gives true), and the
            // creation timestamp is always written.
            jsonObject.put(BranchKey.PublicallyIndexable.getKey(), this.publicVisibility == IndexVisibility.PUBLIC);
            jsonObject.put(BranchKey.LocallyIndexable.getKey(), this.localVisibility == IndexVisibility.PUBLIC);
            jsonObject.put(BranchKey.CreationTimestamp.getKey(), this.creationTime);
        }
        catch (JSONException ex) {
            DeepLinkLog.log(ex.getMessage());
        }
        return jsonObject;
    }
    
    /**
     * Each link property is applied only when it is non-null; duration is applied only when above
     * 0, so 0 or -5 leaves the builder's own value.
     */
    public final ShareBuilder createShareBuilder(final Context context, final DeepLinkProperties deepLinkProperties) {
        final ShareBuilder shareBuilder = new ShareBuilder(context);
        final ArrayList controlTags = deepLinkProperties.controlTags;
        if (controlTags != null) {
            shareBuilder.addTags(controlTags);
        }
        final String alias = deepLinkProperties.alias;
        if (alias != null) {
            shareBuilder.setAlias(alias);
        }
        final String channel = deepLinkProperties.channel;
        if (channel != null) {
            shareBuilder.setChannel(channel);
        }
        final String feature = deepLinkProperties.feature;
        if (feature != null) {
            shareBuilder.setFeature(feature);
        }
        final String stage = deepLinkProperties.stage;
        if (stage != null) {
            shareBuilder.setStage(stage);
        }
        final String campaign = deepLinkProperties.campaign;
        if (campaign != null) {
            shareBuilder.setCampaign(campaign);
        }
        final int duration = deepLinkProperties.duration;
        if (duration > 0) {
            shareBuilder.setDuration(duration);
        }
        if (!TextUtils.isEmpty((CharSequence)this.title)) {
            shareBuilder.addParameter((Object)this.title, BranchKey.ContentTitle.getKey());
        }
        if (!TextUtils.isEmpty((CharSequence)this.canonicalId)) {
            shareBuilder.addParameter((Object)this.canonicalId, BranchKey.CanonicalIdentifier.getKey());
        }
        if (!TextUtils.isEmpty((CharSequence)this.canonicalUrl)) {
            shareBuilder.addParameter((Object)this.canonicalUrl, BranchKey.CanonicalUrl.getKey());
        }
        // Keywords are gathered into a JSONArray that is added only if it ends up non-empty.
        final JSONArray jsonArray = new JSONArray();
        final ArrayList keywords = this.keywords;
        for (final Object next : keywords) {
            jsonArray.put((Object)(String)next);
        }
        if (jsonArray.length() > 0) {
            shareBuilder.addParameter((Object)jsonArray, BranchKey.ContentKeyWords.getKey());
        }
        if (!TextUtils.isEmpty((CharSequence)this.description)) {
            shareBuilder.addParameter((Object)this.description, BranchKey.ContentDesc.getKey());
        }
        if (!TextUtils.isEmpty((CharSequence)this.imageUrl)) {
            shareBuilder.addParameter((Object)this.imageUrl, BranchKey.ContentImgUrl.getKey());
        }
        if (this.expiryTime > 0L) {
            // Expiry is passed as decimal text, e.g. 86400000 becomes "86400000".
            shareBuilder.addParameter((Object)("" + this.expiryTime), BranchKey.ContentExpiryTime.getKey());
        }
        // Public visibility is always passed as the text "true" or "false"; local visibility is
        // not passed.
        shareBuilder.addParameter((Object)("" + (this.publicVisibility == IndexVisibility.PUBLIC)), BranchKey.PublicallyIndexable.getKey());
        // Metadata values keep their JSON types; a JSONException prints its stack trace and the
        // method still goes on to add params.
        final JSONObject jsonObject = this.metadata.toJsonObject();
        try {
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                shareBuilder.addParameter(jsonObject.get(key), key);
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Params are added last and must be non-null, because keySet is called without a check.
        final HashMap params = deepLinkProperties.params;
        for (final String key2 : (Set<String>)params.keySet()) {
            shareBuilder.addParameter(params.get(key2), key2);
        }
        return shareBuilder;
    }

    /**
     * Returns 0: the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format; visibilities are written as enum ordinals, so
     * reordering IndexVisibility changes what existing parcels mean.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.canonicalId);
        parcel.writeString(this.canonicalUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(this.expiryTime);
        parcel.writeInt(this.publicVisibility.ordinal());
        parcel.writeSerializable(this.keywords);
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeInt(this.localVisibility.ordinal());
    }
    
    static {
        // The reading side of writeToParcel comes from this ModelCreator instance.
        CREATOR = new ModelCreator(6);
    }
}
