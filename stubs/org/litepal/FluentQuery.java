package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for LitePal's query: find reads the rows of the model's table (the class name in lower
 * case) into new models, each column into the field of the same name; values are bound as parameters.
 */
public class FluentQuery {
    private String[] conditions;
    private int limit = -1;

    FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(modelClass.getSimpleName().toLowerCase(Locale.ROOT));
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            sql.append(" WHERE ").append(conditions[0]);
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.database().rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                // LitePalSupport has no fields here, so models keep no row id, unlike LitePal's.
                for (Class<?> cls = modelClass; cls != Object.class; cls = cls.getSuperclass()) {
                    for (Field field : cls.getDeclaredFields()) {
                        int column = cursor.getColumnIndex(field.getName().toLowerCase(Locale.ROOT));
                        if (column >= 0 && !cursor.isNull(column) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(model, read(cursor, column, field.getType()));
                        }
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + modelClass.getName(), e);
        }
        return models;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        }
        // Any other field type gets a String here; LitePal also converts boolean, float, double
        // and Date columns.
        return cursor.getString(column);
    }
}
