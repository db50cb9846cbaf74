/*
 * greenDAO data-access object that maps ParentCodeInfo entities to the PARENT_CODE_INFO SQLite
 * table. createTable defines five columns, and their order matches the Properties indexes, the
 * bind positions in bindValues and the cursor offsets in readEntity, so a column change must touch
 * all four. The key type is Void, so the key methods return null or false and inserted row ids are
 * not written back to the entity.
 */
package com.zalvazo.plus.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ParentCodeInfoDao extends AbstractDao<ParentCodeInfo, Void> {

  public static final String TABLENAME = "PARENT_CODE_INFO";

  /**
   * Properties of entity ParentCodeInfo.<br/>
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * Each Property's ordinal equals its column position in the table and its cursor offset in
     * readEntity. Id is a plain unique column, not the primary key.
     */
    public final static Property Id = new Property(0, long.class, "id", false, "ID");
    public final static Property ParentName = new Property(1, String.class, "parentName", false, "PARENT_NAME");
    public final static Property ParentCode = new Property(2, String.class, "parentCode", false, "PARENT_CODE");
    public final static Property ItemCode = new Property(3, String.class, "itemCode", false, "ITEM_CODE");
    public final static Property ItemName = new Property(4, String.class, "itemName", false, "ITEM_NAME");
  }


  public ParentCodeInfoDao(DaoConfig config) {
    super(config);
  }
  
  public ParentCodeInfoDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  /** Creates the underlying database table. */
  public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // Because ID is NOT NULL UNIQUE, inserting a second row with the same id fails; the four text
    // columns accept NULL.
    db.execSQL("CREATE TABLE " + constraint + "\"PARENT_CODE_INFO\" (" +
        "\"ID\" INTEGER NOT NULL UNIQUE ," + // 0: id
        "\"PARENT_NAME\" TEXT," + // 1: parentName
        "\"PARENT_CODE\" TEXT," + // 2: parentCode
        "\"ITEM_CODE\" TEXT," + // 3: itemCode
        "\"ITEM_NAME\" TEXT);"); // 4: itemName
  }

  /** Drops the underlying database table. */
  public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARENT_CODE_INFO\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, ParentCodeInfo entity) {
    // Compiled statements are reused across entities. Clearing first makes a null field leave its
    // parameter NULL instead of keeping the previous entity's value.
    stmt.clearBindings();
    // Bind indices are 1-based while column offsets are 0-based, so id at offset 0 binds at 1 and
    // itemName at offset 4 binds at 5.
    stmt.bindLong(1, entity.getId());
 
    String parentName = entity.getParentName();
    if (parentName != null) {
      stmt.bindString(2, parentName);
    }
 
    String parentCode = entity.getParentCode();
    if (parentCode != null) {
      stmt.bindString(3, parentCode);
    }
 
    String itemCode = entity.getItemCode();
    if (itemCode != null) {
      stmt.bindString(4, itemCode);
    }
 
    String itemName = entity.getItemName();
    if (itemName != null) {
      stmt.bindString(5, itemName);
    }
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, ParentCodeInfo entity) {
    stmt.clearBindings();
    stmt.bindLong(1, entity.getId());
 
    String parentName = entity.getParentName();
    if (parentName != null) {
      stmt.bindString(2, parentName);
    }
 
    String parentCode = entity.getParentCode();
    if (parentCode != null) {
      stmt.bindString(3, parentCode);
    }
 
    String itemCode = entity.getItemCode();
    if (itemCode != null) {
      stmt.bindString(4, itemCode);
    }
 
    String itemName = entity.getItemName();
    if (itemName != null) {
      stmt.bindString(5, itemName);
    }
  }

  @Override
  public Void readKey(Cursor cursor, int offset) {
    // There is no key column, so there is nothing to read.
    return null;
  }    

  /** @inheritdoc */
  @Override
  public ParentCodeInfo readEntity(Cursor cursor, int offset) {
    // With offset 0, the row's columns map straight to 0 through 4. A non-zero offset lets the
    // entity be read from a joined row whose columns start later.
    ParentCodeInfo entity = new ParentCodeInfo(
        cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentName
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentCode
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemCode
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // itemName
    );
    return entity;
  }
     
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, ParentCodeInfo entity, int offset) {
    // Refreshes an existing object in place through its setters, using the same offsets and null
    // checks as the constructor form.
    entity.setId(cursor.getLong(offset + 0));
    entity.setParentName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setParentCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setItemCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
   }
    
  /** @inheritdoc */
  @Override
  protected final Void updateKeyAfterInsert(ParentCodeInfo entity, long rowId) {
    // The SQLite row id is dropped because the entity has no key field to receive it.
    return null;
  }
    
  /** @inheritdoc */
  @Override
  public Void getKey(ParentCodeInfo entity) {
    return null;
  }

  /** @inheritdoc */
  @Override
  public boolean hasKey(ParentCodeInfo entity) {
    // Always false, since an entity of this type carries no key.
    return false;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

}
