/*
 * Converts SavedProvider to and from JSON through Moshi, using four delegate adapters obtained
 * once in the constructor. Reading matches each name against a fixed options table and throws when
 * id, kind, name or colorHex is null or absent. A bitmask records which of the six optional
 * properties appeared. When all six appeared the public constructor is used; otherwise a
 * reflectively found defaults constructor receives the mask so the absent ones take their
 * defaults.
 */
package com.welremex.data.provider;

import java.lang.reflect.Constructor;

import unnamed.CQ;
import unnamed.Ky;
import unnamed.N10;
import unnamed.PH0;
import unnamed.StringOutlines;
import unnamed.rQ;
import unnamed.uQ;
import unnamed.wQ;

public final class SavedProviderJsonAdapter extends rQ {
  public SavedProviderJsonAdapter(N10 moshi) {
    super();
    // The position of each name here is its case number in fromJson, so the two must be reordered
    // together.
    this.options = uQ.a("id", "kind", "name", "colorHex", "enabled", "serverUrl", "username", "password", "m3uUrl", "epgUrl");
    this.longAdapter = moshi.b(long.class, Ky.s, "id");
    // Serves kind, name and colorHex; nullableStringAdapter serves the five nullable strings.
    this.stringAdapter = moshi.b(String.class, Ky.s, "kind");
    this.booleanAdapter = moshi.b(boolean.class, Ky.s, "enabled");
    this.nullableStringAdapter = moshi.b(String.class, Ky.s, "serverUrl");
  }

  /** Moshi's own lookup of generated adapters builds them with this constructor. */
  public SavedProviderJsonAdapter(com.squareup.moshi.Moshi moshi) {
    this(new N10(moshi));
  }

  private final uQ options;

  private final rQ longAdapter;

  private final rQ stringAdapter;

  private final rQ booleanAdapter;

  private final rQ nullableStringAdapter;

  /**
   * The defaults constructor, looked up on first need and then reused; a race between threads only
   * repeats the same lookup.
   */
  private volatile Constructor<SavedProvider> constructorRef;

  @Override
  public String toString() {
    return StringOutlines.build(35, "GeneratedJsonAdapter(SavedProvider)", "toString(...)");
  }

  @Override
  public SavedProvider fromJson(wQ reader) {
    try {
      Long id = null;
      String kind = null;
      String name = null;
      String colorHex = null;
      // Starts non-null so it can always be unboxed into the boolean parameter, even when it is
      // absent and its default is used instead.
      Boolean enabled = Boolean.FALSE;
      String serverUrl = null;
      String username = null;
      String password = null;
      String m3uUrl = null;
      String epgUrl = null;
      reader.b();
      // All bits start set; reading an optional property clears its bit, from enabled at bit 4
      // through epgUrl at bit 9, while bits 0 to 3 are never cleared.
      int mask = 0xffffffff;
      while (reader.n()) {
        switch (reader.V(options)) {
          case 0:
            id = (Long) longAdapter.fromJson(reader);
            // An explicit JSON null for a required property fails here, before the object ends.
            if (id == null) {
              throw PH0.j("id", "id", reader);
            }
            break;
          case 1:
            kind = (String) stringAdapter.fromJson(reader);
            if (kind == null) {
              throw PH0.j("kind", "kind", reader);
            }
            break;
          case 2:
            name = (String) stringAdapter.fromJson(reader);
            if (name == null) {
              throw PH0.j("name", "name", reader);
            }
            break;
          case 3:
            colorHex = (String) stringAdapter.fromJson(reader);
            if (colorHex == null) {
              throw PH0.j("colorHex", "colorHex", reader);
            }
            break;
          case 4:
            enabled = (Boolean) booleanAdapter.fromJson(reader);
            if (enabled == null) {
              throw PH0.j("enabled", "enabled", reader);
            }
            mask = mask & 0xffffffef;
            break;
          case 5:
            // Null is accepted, and the bit is cleared because the name appeared, not because the
            // value is non-null.
            serverUrl = (String) nullableStringAdapter.fromJson(reader);
            mask = mask & 0xffffffdf;
            break;
          case 6:
            username = (String) nullableStringAdapter.fromJson(reader);
            mask = mask & 0xffffffbf;
            break;
          case 7:
            password = (String) nullableStringAdapter.fromJson(reader);
            mask = mask & 0xffffff7f;
            break;
          case 8:
            m3uUrl = (String) nullableStringAdapter.fromJson(reader);
            mask = mask & 0xfffffeff;
            break;
          case 9:
            epgUrl = (String) nullableStringAdapter.fromJson(reader);
            mask = mask & 0xfffffdff;
            break;
          case -1:
            reader.g0();
            reader.h0();
            break;
        }
      }
      // The mask equals 0xfffffc0f only when all six optional bits were cleared; with only epgUrl
      // absent it ends as 0xfffffe0f and the defaults constructor is used.
      reader.h();
      // All optional properties were present: use the primary constructor.
      if (mask == 0xfffffc0f) {
        // A value that is still null here means the property never appeared, since a JSON null
        // would have thrown in the loop.
        if (id == null) {
          throw PH0.e("id", "id", reader);
        }
        long idValue = id;
        if (kind == null) {
          throw PH0.e("kind", "kind", reader);
        }
        if (name == null) {
          throw PH0.e("name", "name", reader);
        }
        if (colorHex == null) {
          throw PH0.e("colorHex", "colorHex", reader);
        }
        boolean enabledValue = enabled;
        return new SavedProvider(idValue, kind, name, colorHex, enabledValue, serverUrl, username, password, m3uUrl, epgUrl);
      }
      // Otherwise go through the defaults constructor so missing properties keep their default values.
      Constructor<SavedProvider> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The ten property types come first, then the int for the mask and the PH0.c type that
        // matches the trailing null passed below.
        localConstructor = SavedProvider.class.getDeclaredConstructor(long.class, String.class, String.class, String.class, boolean.class, String.class, String.class, String.class, String.class, String.class, int.class, PH0.c);
        this.constructorRef = localConstructor;
      }
      if (id == null) {
        throw PH0.e("id", "id", reader);
      }
      if (kind == null) {
        throw PH0.e("kind", "kind", reader);
      }
      if (name == null) {
        throw PH0.e("name", "name", reader);
      }
      if (colorHex == null) {
        throw PH0.e("colorHex", "colorHex", reader);
      }
      // Reflection unboxes id and enabled into their long and boolean parameters, and the set bits
      // in mask mark which arguments get defaults.
      return localConstructor.newInstance(id, kind, name, colorHex, enabled, serverUrl, username, password, m3uUrl, epgUrl, mask, null);
    } catch (Throwable e) {
      // Every throwable leaves unchanged and undeclared, including the required-property errors
      // and reflection failures.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(CQ writer, Object value) {
    toJson(writer, (SavedProvider) value);
  }

  public void toJson(CQ writer, SavedProvider value) {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.o("id");
    longAdapter.toJson(writer, value.getId());
    writer.o("kind");
    stringAdapter.toJson(writer, value.getKind());
    writer.o("name");
    stringAdapter.toJson(writer, value.getName());
    writer.o("colorHex");
    stringAdapter.toJson(writer, value.getColorHex());
    writer.o("enabled");
    booleanAdapter.toJson(writer, value.getEnabled());
    writer.o("serverUrl");
    // Each name is written before its value, whether or not the value is null.
    nullableStringAdapter.toJson(writer, value.getServerUrl());
    writer.o("username");
    nullableStringAdapter.toJson(writer, value.getUsername());
    writer.o("password");
    nullableStringAdapter.toJson(writer, value.getPassword());
    writer.o("m3uUrl");
    nullableStringAdapter.toJson(writer, value.getM3uUrl());
    writer.o("epgUrl");
    nullableStringAdapter.toJson(writer, value.getEpgUrl());
    writer.j();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
