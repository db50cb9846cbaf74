/*
 * Maps CityInfo to the SQLite table CITY_INFO through greenDAO: createTable and dropTable manage
 * the schema, bindValues fills statements from an entity, and readEntity turns a cursor row back
 * into one. Property ordinal n corresponds to cursor column offset+n and statement slot n+1, so
 * all three must keep the Properties order. The key type is Void, so the key methods return null
 * or false and no row id is stored back on the entity.
 */
package com.zalvazo.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityInfoDao extends AbstractDao<CityInfo, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CITY_INFO";

    /**
     * Properties of entity CityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag (false for every
         * column) and column name.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property CityCode = new Property(1, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(2, String.class, "cityName", false, "CITY_NAME");
        public final static Property ParentNum = new Property(3, String.class, "parentNum", false, "PARENT_NUM");
        public final static Property ParentName = new Property(4, String.class, "parentName", false, "PARENT_NAME");
    }

    public CityInfoDao(DaoConfig config) {
        super(config);
    }

    public CityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "CITY_INFO" (...)
        // and does nothing if the table exists; with false it fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL but is not a primary key; CITY_CODE is UNIQUE, so a second row with the
        // same non-null code violates the constraint, while SQLite allows many NULL codes.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_INFO\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"CITY_CODE\" TEXT UNIQUE ," + // 1: cityCode
                "\"CITY_NAME\" TEXT," + // 2: cityName
                "\"PARENT_NUM\" TEXT," + // 3: parentNum
                "\"PARENT_NAME\" TEXT);"); // 4: parentName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false yields DROP TABLE "CITY_INFO", which fails when the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityInfo entity) {
        // Bindings are cleared first so that a null field on this entity becomes NULL rather than
        // keeping a value bound for an earlier entity.
        stmt.clearBindings();
        // id is a primitive long and is always bound; the strings go to slots 2 to 5 only when
        // non-null and otherwise stay NULL.
        stmt.bindLong(1, entity.getId());

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(2, cityCode);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(3, cityName);
        }

        String parentNum = entity.getParentNum();
        if (parentNum != null) {
            stmt.bindString(4, parentNum);
        }

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(5, parentName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(2, cityCode);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(3, cityName);
        }

        String parentNum = entity.getParentNum();
        if (parentNum != null) {
            stmt.bindString(4, parentNum);
        }

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(5, parentName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key is read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public CityInfo readEntity(Cursor cursor, int offset) {
        // Reads five columns starting at offset in Properties order, and the isNull checks turn
        // SQL NULL into null. For example, with offset 0, ID comes from column 0 and CITY_NAME
        // from column 2.
        CityInfo entity = new CityInfo( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentNum
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // parentName
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CityInfo entity, int offset) {
        // Overwrites the five persisted fields of an existing object; childList and the transient
        // fields are left untouched.
        entity.setId(cursor.getLong(offset + 0));
        entity.setCityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Void updateKeyAfterInsert(CityInfo entity, long rowId) {
        // rowId is dropped because the entity has no key to receive it.
        return null;
    }

    @Override
    public Void getKey(CityInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CityInfo entity) {
        // Reports that no entity carries a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
