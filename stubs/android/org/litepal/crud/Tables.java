// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The SQLite side of the stand-in. Each model class (a LitePalSupport subclass) has a table named
 * after its simple name, with an "id" key and one column per non-static field of a plain type
 * (numbers, boolean, char, String, Date, byte[]) declared in the class or its model superclasses.
 * A field named "id" is the key itself. Tables are created, and missing columns added, on first
 * use. Values always travel as SQL parameters.
 */
public final class Tables {

    /**
     * The file name is fixed here, whereas LitePal takes the database name from its litepal.xml
     * configuration in the app's assets.
     */
    private static final String DB_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checked = new HashSet<>();

    private Tables() {
    }

    public static synchronized void init(Context context) {
        if (helper != null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The version is fixed at 1 and onCreate and onUpgrade do nothing, so schema changes are
        // made only by ready() adding missing columns. LitePal instead takes the version from
        // litepal.xml and upgrades the tables of its mapped classes when that version rises.
        helper = new SQLiteOpenHelper(app, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static boolean isKey(Field f) {
        return "id".equalsIgnoreCase(f.getName());
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** Creates the table of modelClass, or adds the columns it lacks, once per run. */
    private static synchronized SQLiteDatabase ready(Class<?> modelClass) {
        SQLiteDatabase db = db();
        if (checked.contains(modelClass)) {
            return db;
        }
        String table = tableName(modelClass);
        db.execSQL("create table if not exists " + quote(table) + " (id integer primary key autoincrement)");
        Set<String> existing = new HashSet<>();
        Cursor info = db.rawQuery("pragma table_info(" + quote(table) + ")", null);
        try {
            while (info.moveToNext()) {
                existing.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase(Locale.US));
            }
        } finally {
            info.close();
        }
        for (Field f : columns(modelClass)) {
            String column = f.getName().toLowerCase(Locale.US);
            if (!existing.contains(column)) {
                db.execSQL("alter table " + quote(table) + " add column " + quote(column) + " " + sqlType(f.getType()));
                existing.add(column);
            }
        }
        checked.add(modelClass);
        return db;
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static long insert(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = ready(modelClass);
        Field key = null;
        List<Field> written = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field f : columns(modelClass)) {
            if (isKey(f)) {
                key = f;
                continue;
            }
            if (!written.isEmpty()) {
                names.append(',');
                marks.append(',');
            }
            names.append(quote(f.getName().toLowerCase(Locale.US)));
            marks.append('?');
            written.add(f);
        }
        String sql = written.isEmpty()
                ? "insert into " + quote(tableName(modelClass)) + " default values"
                : "insert into " + quote(tableName(modelClass)) + " (" + names + ") values (" + marks + ")";
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < written.size(); i++) {
                bind(statement, i + 1, written.get(i).get(model));
            }
            long id = statement.executeInsert();
            if (id != -1 && key != null) {
                if (key.getType() == int.class || key.getType() == Integer.class) {
                    key.set(model, (int) id);
                } else if (key.getType() == long.class || key.getType() == Long.class) {
                    key.set(model, id);
                }
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            statement.close();
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    public static int update(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = ready(modelClass);
        return db.update(tableName(modelClass), values, whereClause(conditions), whereArgs(conditions));
    }

    public static int delete(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = ready(modelClass);
        return db.delete(tableName(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy) {
        SQLiteDatabase db = ready(modelClass);
        List<Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(tableName(modelClass), null, whereClause(conditions), whereArgs(conditions),
                null, null, orderBy);
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int index = cursor.getColumnIndex(f.getName().toLowerCase(Locale.US));
                    if (index >= 0 && !cursor.isNull(index)) {
                        f.set(model, read(cursor, index, f.getType()));
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> t) {
        if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        } else if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (t == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        } else if (t == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }
}
