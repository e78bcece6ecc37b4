/*
 * Reads an auth response object into an XtreamAuth that holds only its "user_info" value, and
 * writes one back under that single key. Both directions hand the nested value to one
 * XtreamUserInfo adapter, which the constructor gets from Moshi once. Reading skips every other
 * key in the input.
 */
package com.welremex.data.xtream;

import java.io.IOException;

import unnamed.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class XtreamAuthJsonAdapter extends JsonAdapter<XtreamAuth> {
    public static final int $stable = 8;
    
    private final Options options;
    
    private final JsonAdapter<XtreamUserInfo> nullableXtreamUserInfoAdapter;
    
    public XtreamAuthJsonAdapter(Moshi moshi) {
        super();
        
        // Option index 0 is "user_info", and selectName matches incoming keys against this
        // prebuilt list.
        this.options = Options.of("user_info");
        
        EmptySet emptySet = EmptySet.INSTANCE;
        
        // The third argument is the property name, which Moshi uses in its error messages for this
        // lookup.
        this.nullableXtreamUserInfoAdapter = moshi.adapter(XtreamUserInfo.class, emptySet, "userInfo");
    }
    
    @Override
    public String toString() {
        // 32 is the exact result length: a 21-character prefix, 10 characters for the type name
        // and 1 for ')', so the builder never grows.
        StringBuilder builder = new StringBuilder(32);
        
        builder.append("GeneratedJsonAdapter(");
        builder.append("XtreamAuth");
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public XtreamAuth fromJson(JsonReader reader) throws IOException {
        // Stays null when the key is absent, so XtreamAuth then receives null. If the key repeats,
        // the last value wins.
        XtreamUserInfo userInfo = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {
                    case 0:
                        userInfo = (XtreamUserInfo) nullableXtreamUserInfoAdapter.fromJson(reader);
                        continue;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new XtreamAuth(userInfo);
    }
    
    @Override
    public void toJson(JsonWriter writer, XtreamAuth value_) throws IOException {
        if (value_ == null) {
            throw new java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        
        writer.beginObject();
        writer.name("user_info");
        nullableXtreamUserInfoAdapter.toJson(writer, value_.getUserInfo());
        writer.endObject();
    }
}
