// Stand-in for com.tencent.mmkv.MMKV (the served library needs its JNI library, which the JVM host
// cannot load). A key-value store kept in memory and written to <filesDir>/mmkv/mmkv.default on
// every change, so values survive restarts of the app. Parcelables are stored as Parcel bytes and
// read back through the class's CREATOR. defaultMMKV() may be called before initialize(): the file
// is found on first use, from the Context given to initialize() (or the running Application).
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Values are read from the file once and then served from memory, so what another process writes
 * to the file later is never seen, unlike MMKV in its multi-process mode.
 */
public class MMKV {
    private static final MMKV DEFAULT = new MMKV("mmkv.default");
    private static volatile Context appContext;

    private final String mmapID;
    private File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Sets the store's directory to <filesDir>/mmkv and returns it. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        DEFAULT.unload();
        return rootDir(appContext).getAbsolutePath();
    }

    /**
     * Never throws here, unlike MMKV, which throws IllegalStateException when initialize() has not
     * run. This stub finds its file on first use, and load() throws only when neither initialize()
     * nor the running Application gives a Context.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return value == null ? removeValue(key) : put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return value == null ? removeValue(key) : put(key, value.clone());
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeValue(key) : put(key, new HashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeValue(key);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).longValue() != 0;
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object value = get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Object value = get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : null;
    }

    /** The Parcelable stored under key, rebuilt with tClass's CREATOR; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = get(key);
        if (!(value instanceof byte[]) || tClass == null) return null;
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No CREATOR in " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        removeValue(key);
    }

    /** Removes key; the change is already saved, commit() reports it. */
    public MMKV remove(String key) {
        // Returns this MMKV, where MMKV's remove returns a SharedPreferences.Editor, so a chain
        // such as remove(key).commit() behaves the same.
        removeValue(key);
        return this;
    }

    public boolean commit() {
        return true;
    }

    public synchronized void clearAll() {
        load();
        values.clear();
        save();
    }

    private synchronized boolean put(String key, Object value) {
        load();
        values.put(key, value);
        return save();
    }

    private synchronized boolean removeValue(String key) {
        load();
        if (values.remove(key) == null) return true;
        return save();
    }

    private synchronized Object get(String key) {
        load();
        return values.get(key);
    }

    private synchronized void unload() {
        file = null;
        values.clear();
    }

    private static File rootDir(Context context) {
        return new File(context.getFilesDir(), "mmkv");
    }

    /** The app as Android knows it, for use before initialize(). */
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void load() {
        if (file != null) return;
        Context context = appContext != null ? appContext : currentApplication();
        if (context == null) throw new IllegalStateException("MMKV is not initialized");
        file = new File(rootDir(context), mmapID);
        values.clear();
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(in);
                char type = in.readChar();
                switch (type) {
                    case 'Z': values.put(key, in.readBoolean()); break;
                    case 'I': values.put(key, in.readInt()); break;
                    case 'J': values.put(key, in.readLong()); break;
                    case 'F': values.put(key, in.readFloat()); break;
                    case 'D': values.put(key, in.readDouble()); break;
                    case 'S': values.put(key, readString(in)); break;
                    case 'B': values.put(key, readBytes(in)); break;
                    case 'T': {
                        Set<String> set = new HashSet<>();
                        int size = in.readInt();
                        for (int j = 0; j < size; j++) set.add(readString(in));
                        values.put(key, set);
                        break;
                    }
                    default: throw new IOException("Unknown value type " + type);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) { out.writeChar('Z'); out.writeBoolean((Boolean) value); }
                else if (value instanceof Integer) { out.writeChar('I'); out.writeInt((Integer) value); }
                else if (value instanceof Long) { out.writeChar('J'); out.writeLong((Long) value); }
                else if (value instanceof Float) { out.writeChar('F'); out.writeFloat((Float) value); }
                else if (value instanceof Double) { out.writeChar('D'); out.writeDouble((Double) value); }
                else if (value instanceof String) { out.writeChar('S'); writeString(out, (String) value); }
                else if (value instanceof byte[]) { out.writeChar('B'); writeBytes(out, (byte[]) value); }
                else {
                    Set<String> set = (Set<String>) value;
                    out.writeChar('T');
                    out.writeInt(set.size());
                    for (String s : set) writeString(out, s);
                }
            }
        } catch (IOException e) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        writeBytes(out, s.getBytes(StandardCharsets.UTF_8));
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }
}
