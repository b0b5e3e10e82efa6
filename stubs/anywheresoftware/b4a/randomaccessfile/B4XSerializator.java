// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Turns a value into bytes and back: null, String, Integer, Long, Double, Float, Boolean, or an
 * object of a class with a no-argument constructor whose public instance fields hold such values.
 * An object is written as its class name and, for each field, its name then its value, so the
 * reader sets fields by name.
 */
public class B4XSerializator {
	private static final int NULL = 0, STRING = 1, INT = 2, LONG = 3, DOUBLE = 4, FLOAT = 5, BOOLEAN = 6, OBJECT = 7;

	public byte[] ConvertObjectToBytes(Object value) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		write(out, value);
		out.flush();
		return bytes.toByteArray();
	}

	public Object ConvertBytesToObject(byte[] data) throws IOException {
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	private static void write(DataOutputStream out, Object v) throws IOException {
		if (v == null)
			out.writeByte(NULL);
		else if (v instanceof String) {
			out.writeByte(STRING);
			writeString(out, (String) v);
		} else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
			out.writeByte(INT);
			out.writeInt(((Number) v).intValue());
		} else if (v instanceof Long) {
			out.writeByte(LONG);
			out.writeLong((Long) v);
		} else if (v instanceof Double) {
			out.writeByte(DOUBLE);
			out.writeDouble((Double) v);
		} else if (v instanceof Float) {
			out.writeByte(FLOAT);
			out.writeFloat((Float) v);
		} else if (v instanceof Boolean) {
			out.writeByte(BOOLEAN);
			out.writeBoolean((Boolean) v);
		} else {
			// Any other value is written as its class name plus its public instance fields only,
			// so a java.util List or Map, which has no public fields, comes back as a new empty
			// object. The B4A library's serializator keeps the items of Lists and Maps, and its
			// bytes are in another format that this reader cannot parse.
			out.writeByte(OBJECT);
			writeString(out, v.getClass().getName());
			java.util.ArrayList<Field> fields = new java.util.ArrayList<Field>();
			for (Field f : v.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers()))
					fields.add(f);
			out.writeInt(fields.size());
			for (Field f : fields) {
				writeString(out, f.getName());
				try {
					write(out, f.get(v));
				} catch (IllegalAccessException e) {
					throw new IOException(e);
				}
			}
		}
	}

	private static Object read(DataInputStream in) throws IOException {
		int tag = in.readByte();
		switch (tag) {
		case NULL:
			return null;
		case STRING:
			return readString(in);
		case INT:
			return in.readInt();
		case LONG:
			return in.readLong();
		case DOUBLE:
			return in.readDouble();
		case FLOAT:
			return in.readFloat();
		case BOOLEAN:
			return in.readBoolean();
		case OBJECT:
			break;
		default:
			throw new IOException("Unknown type tag " + tag);
		}
		String className = readString(in);
		Object o;
		try {
			Class<?> cls = loadClass(className);
			o = cls.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot create " + className, e);
		}
		int count = in.readInt();
		for (int i = 0; i < count; i++) {
			String name = readString(in);
			Object value = read(in);
			try {
				o.getClass().getField(name).set(o, value);
			} catch (NoSuchFieldException e) {
				// a field the other side has and this one lacks: skipped
			} catch (IllegalAccessException e) {
				throw new IOException(e);
			}
		}
		return o;
	}

	/** The app's class loader first (the one that loaded this class), then the thread's. */
	private static Class<?> loadClass(String name) throws ClassNotFoundException {
		try {
			return Class.forName(name, true, B4XSerializator.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		}
	}

	private static void writeString(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String readString(DataInputStream in) throws IOException {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, java.nio.charset.StandardCharsets.UTF_8);
	}
}
