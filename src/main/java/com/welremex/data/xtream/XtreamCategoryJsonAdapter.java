/*
 * Maps a category object with "category_id" and "category_name" to an XtreamCategory and back.
 * Reading records in a bitmask which keys appeared. When both appear it calls the two-argument
 * constructor directly. Otherwise it calls, through reflection, a constructor that also takes the
 * mask and a marker argument; it looks that constructor up on first need and keeps it in a
 * volatile field. Writing emits both keys in the same order as the read options.
 */
package com.welremex.data.xtream;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class XtreamCategoryJsonAdapter extends JsonAdapter<XtreamCategory> {
    public static final int $stable = 8;
    
    private final Options options;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    /**
     * Set on the first read that lacks a key. Two threads may both find it null and each look the
     * constructor up; either stored result serves later reads.
     */
    private volatile Constructor<XtreamCategory> constructorRef;
    
    public XtreamCategoryJsonAdapter(Moshi moshi) {
        super();
        
        this.options = Options.of("category_id", "category_name");
        
        EmptySet emptySet = EmptySet.INSTANCE;
        
        // This one String adapter serves both fields.
        this.nullableStringAdapter = moshi.adapter(java.lang.String.class, emptySet, "categoryId");
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        
        builder.append("GeneratedJsonAdapter(");
        builder.append("XtreamCategory");
        builder.append(')');
        return builder.toString();
    }
    
    @Override
    public XtreamCategory fromJson(JsonReader reader) {
        try {
            // A set bit marks a parameter that was absent and takes its default.
            int mask = -1;
            String categoryId = null;
            String categoryName = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Indexes follow the option order: 0 is "category_id", 1 is "category_name", and
                // -1 is any other key.
                int index = reader.selectName(options);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            categoryId = (String) nullableStringAdapter.fromJson(reader);
                            // The bit is cleared whenever the key is present, even if its value
                            // reads as null, so an explicit null is passed on rather than marked
                            // absent.
                            mask &= ~1;
                            continue;
                        case 1:
                            categoryName = (String) nullableStringAdapter.fromJson(reader);
                            mask &= ~2;
                            continue;
                        default:
                            continue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared. With only "category_id" present, the mask is -1
            // & ~1 = -2 (bit 1 still set), and the reflective path runs.
            if (mask == -4) {
                return new XtreamCategory(categoryId, categoryName);
            } else {
                // Some values were absent: use the synthetic constructor that fills in defaults.
                Constructor<XtreamCategory> localConstructor = constructorRef;
                if (localConstructor == null) {
                    Class<?>[] params;
                    // The list must match XtreamCategory's two String fields followed by the int
                    // mask and the marker class; otherwise getDeclaredConstructor throws
                    // NoSuchMethodException.
                    params = new Class<?>[]{ String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER };
                    
                    localConstructor = XtreamCategory.class.getDeclaredConstructor(params);
                    constructorRef = localConstructor;
                }
                java.lang.Object[] arguments;
                // The trailing null fills the marker parameter.
                arguments = new java.lang.Object[] { categoryId, categoryName, mask, null };
                
                java.lang.Object newInstance = localConstructor.newInstance(arguments);
                return (XtreamCategory) newInstance;
            }
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions, so reader IOExceptions and reflection
            // failures pass out through here. A constructor that throws surfaces wrapped in
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, XtreamCategory value_) throws IOException {
        if (value_ == null) {
            throw new java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        
        writer.beginObject();
        writer.name("category_id");
        nullableStringAdapter.toJson(writer, value_.getCategoryId());
        writer.name("category_name");
        nullableStringAdapter.toJson(writer, value_.getCategoryName());
        writer.endObject();
    }
    
    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the branch visibly ends.
        throw (T) thrown;
    }
}
