/*
 * Converts objects to and from maps by reflecting over the declared fields of a class and each
 * superclass below Object. serialize puts every non-null field value, passed through f.b, into a
 * TreeMap keyed by field name, so keys come out sorted. deserialize accepts only a value whose
 * class is exactly b and returns null otherwise; it builds the instance with the no-argument
 * constructor. canHandle accepts every type, and reflection failures are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public class ReflectiveJsonMapper implements JsonConverter, JsonDeserializer {
	@Override
	public boolean canHandle(Class<?> type) {
		return true;
	}

	@Override
	public Object serialize(Object value) {
		Map map = new TreeMap();
		Class cls = value.getClass();
		do {
			Field[] fields = cls.getDeclaredFields();
			if (cls.equals(Object.class)) {
				return map;
			}

			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					Object fieldValue = readFieldValue(field, value);
					if (fieldValue != null && !map.containsKey(field.getName())) {
						map.put(field.getName(), fieldValue);
					}
				}
			}

			// Superclass fields are read after subclass fields, so a superclass field with the
			// same name is skipped and the subclass value is kept.
			cls = cls.getSuperclass();
		} while (true);
	}

	@Override
	public Object deserialize(Object value, Type type) {
		if (!value.getClass().equals(b.class)) {
			return null;
		}
		b jObj = (b) value;
		Class<?> cls = (Class) type;
		Object instance = null;
		try {
			instance = cls.newInstance();
			while (!cls.equals(Object.class)) {
				Field[] fields = cls.getDeclaredFields();
				if (fields != null && fields.length > 0) {
					for (Field field : fields) {
						String name = field.getName();
						Type fieldType = field.getGenericType();
						// A field for which jObj.b(name) is false keeps its constructor value. A
						// name shared by a class and its superclass is set in both.
						if (jObj.b(name)) {
							field.setAccessible(true);
							field.set(instance, com.alipay.sdk.m.g.e.a(jObj.a(name), fieldType));
						}
					}
				}
				cls = cls.getSuperclass();
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
		return instance;
	}

	public static Object readFieldValue(Field field, Object target) {
		if (field == null ||
				target == null || "this$0".equals(field.getName())) {
			return null;
		}
		boolean isAccess = field.isAccessible();
		field.setAccessible(true);
		Object v = null;
		try {
			v = field.get(target);
			if (v == null) {
				return null;
			}
			field.setAccessible(isAccess);
			return com.alipay.sdk.m.g.f.b(v);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
