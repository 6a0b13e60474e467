// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read from the file.
package androidx.room.util;

import android.database.Cursor;

import app.db2.SupportDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(1);
                columns.put(name, new Column(name, c.getString(2), c.getInt(3) != 0, c.getInt(5), c.getString(4), 2));
            }
        }
        Map<Integer, List<String[]>> keyRows = new TreeMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            // id, seq, table, from, to, on_update, on_delete; rows of one key come in seq order.
            while (c.moveToNext()) {
                keyRows.computeIfAbsent(c.getInt(0), k -> new ArrayList<>())
                        .add(new String[] {c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6)});
            }
        }
        Set<ForeignKey> keys = new HashSet<>();
        for (List<String[]> rows : keyRows.values()) {
            List<String> from = new ArrayList<>(), to = new ArrayList<>();
            for (String[] r : rows) {
                from.add(r[1]);
                to.add(r[2]);
            }
            String[] r = rows.get(0);
            keys.add(new ForeignKey(r[0], r[4], r[3], from, to));
        }
        Set<Index> indices = new HashSet<>();
        List<String[]> indexRows = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            // seq, name, unique, origin: only indices made by CREATE INDEX ("c") are compared.
            while (c.moveToNext()) if ("c".equals(c.getString(3))) indexRows.add(new String[] {c.getString(1), c.getString(2)});
        }
        for (String[] r : indexRows) {
            List<String> cols = new ArrayList<>(), orders = new ArrayList<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + r[0] + "`)")) {
                // seqno, cid, name, desc, coll, key: key columns come first, in seqno order.
                while (c.moveToNext()) {
                    if (c.getInt(5) == 0) continue;
                    cols.add(c.getString(2));
                    orders.add(c.getInt(3) != 0 ? "DESC" : "ASC");
                }
            }
            indices.add(new Index(r[0], !"0".equals(r[1]), cols, orders));
        }
        return new TableInfo(table, columns, keys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo t)) return false;
        // Indices are always compared here, while Room skips the index comparison when either side
        // has none recorded, as null.
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys) && indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    // A column; createdFrom is 1 when it is built from the entity, 2 when read from the file.
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        public final String affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinity(type);
        }

        // SQLite's rules for a declared type's affinity.
        static String affinity(String type) {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) return "INTEGER";
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
            if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }

        // Types compare by affinity; a default value the entity does not declare is not compared with the file's.
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column c)) return false;
            return name.equals(c.name) && affinity.equals(c.affinity) && notNull == c.notNull
                    && primaryKeyPosition == c.primaryKeyPosition
                    && (Objects.equals(defaultValue, c.defaultValue)
                        || createdFrom != c.createdFrom && (createdFrom == 1 ? defaultValue : c.defaultValue) == null);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ForeignKey k && referenceTable.equals(k.referenceTable) && onDelete.equals(k.onDelete)
                    && onUpdate.equals(k.onUpdate) && columnNames.equals(k.columnNames) && referenceColumnNames.equals(k.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    // Indices that Room names itself ("index_...") match whatever such name the other side has.
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Index i && unique == i.unique && columns.equals(i.columns) && orders.equals(i.orders)
                    && (name.startsWith("index_") ? i.name.startsWith("index_") : name.equals(i.name));
        }

        @Override
        public int hashCode() {
            return Objects.hash(unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
