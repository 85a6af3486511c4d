/*
 * Defines, opens and checks the SQLite schema for pickup points through Room: a PickupPoint table
 * with an index, and an FTS4 virtual table that uses PickupPoint as its external content. Four
 * triggers keep the full-text index in step with PickupPoint; they are created with the tables,
 * dropped before migrations by onPreMigrate and created again by onPostMigrate. createAllTables
 * also writes the identity hash into room_master_table, and onValidateSchema compares the live
 * schema with a hard-coded description, reporting the first table that differs.
 */
package pickup

import com.evvolio.android.database.EvvolioDatabase_Impl
import androidx.sqlite.SQLiteConnection as SqliteConnection
import androidx.room.RoomOpenDelegate as DatabaseOpenDelegate
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.RoomOpenDelegate.ValidationResult
import sqlutil.SqlExecution

/**
 * The identityHash passed here is the same value that createAllTables writes into
 * room_master_table, so the two must be changed together.
 */
internal class PickupPointOpenDelegate(
    val database: EvvolioDatabase_Impl,
) : DatabaseOpenDelegate(
    version = 3,
    identityHash = "9e7ee9ed458a624297dc4fdac838fd5b",
    legacyIdentityHash = "6e3615a046f9f328393377435390a7fa",
) {
    override fun createAllTables(connection: SqliteConnection) {
        // The id text is the primary key, opening hours are stored as seven nullable columns (one
        // per weekday), and addressFts holds the text that the full-text table indexes.
        SqlExecution.execSql(connection, "CREATE TABLE IF NOT EXISTS `PickupPoint` (`id` TEXT NOT NULL, `countryId` TEXT NOT NULL, `shippingProviderId` INTEGER NOT NULL, `city` TEXT NOT NULL, `street` TEXT NOT NULL, `house` TEXT, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `zip` TEXT NOT NULL, `status` TEXT, `url` TEXT, `addressFts` TEXT NOT NULL, `openingHours_monday` TEXT, `openingHours_tuesday` TEXT, `openingHours_wednesday` TEXT, `openingHours_thursday` TEXT, `openingHours_friday` TEXT, `openingHours_saturday` TEXT, `openingHours_sunday` TEXT, PRIMARY KEY(`id`))")
        // A non-unique index on shippingProviderId; it must match the IndexInfo built in
        // onValidateSchema, or validation reports a mismatch.
        SqlExecution.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_PickupPoint_shippingProviderId` ON `PickupPoint` (`shippingProviderId`)")
        // With content=`PickupPoint` the FTS table keeps no copy of the text and reads it from
        // PickupPoint by rowid. notindexed=`id` stores id without tokenizing it. unicode61 with
        // remove_diacritics=1 folds accented letters, and space, comma, parentheses, slash and
        // hyphen all split tokens.
        SqlExecution.execSql(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `PickupPointFts4` USING FTS4(`id` TEXT NOT NULL, `addressFts` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1` `separators= ,()/-`, content=`PickupPoint`, notindexed=`id`)")
        // An external-content FTS table cannot see a row's old value once it has changed, so the
        // before-update and before-delete triggers remove the old entry first, matching docid to
        // the row's rowid.
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_BEFORE_UPDATE BEFORE UPDATE ON `PickupPoint` BEGIN DELETE FROM `PickupPointFts4` WHERE `docid`=OLD.`rowid`; END")
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_BEFORE_DELETE BEFORE DELETE ON `PickupPoint` BEGIN DELETE FROM `PickupPointFts4` WHERE `docid`=OLD.`rowid`; END")
        // The after-update and after-insert triggers add the new values under the same rowid. For
        // example, editing addressFts on rowid 5 deletes docid 5 before the change and inserts
        // docid 5 with the new text afterwards.
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_AFTER_UPDATE AFTER UPDATE ON `PickupPoint` BEGIN INSERT INTO `PickupPointFts4`(`docid`, `id`, `addressFts`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`addressFts`); END")
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_AFTER_INSERT AFTER INSERT ON `PickupPoint` BEGIN INSERT INTO `PickupPointFts4`(`docid`, `id`, `addressFts`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`addressFts`); END")
        // Row 42 of room_master_table stores the identity hash; a later open compares it with
        // identityHash to detect a schema that does not match.
        SqlExecution.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        SqlExecution.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7ee9ed458a624297dc4fdac838fd5b')")
    }

    /**
     * Dropping PickupPoint also removes its index and the four triggers attached to it, so only
     * the two tables are named here.
     */
    override fun dropAllTables(connection: SqliteConnection) {
        SqlExecution.execSql(connection, "DROP TABLE IF EXISTS `PickupPoint`")
        SqlExecution.execSql(connection, "DROP TABLE IF EXISTS `PickupPointFts4`")
    }

    override fun onCreate(connection: SqliteConnection) {}

    /**
     * Runs on every open and hands the connection to the database's invalidation tracker.
     */
    override fun onOpen(connection: SqliteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SqliteConnection) {
        // Removing the FTS sync triggers lets migration statements change PickupPoint without the
        // triggers writing into PickupPointFts4 at the same time.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SqliteConnection) {
        // These four statements must stay identical to the trigger statements in createAllTables,
        // because after a migration they are the only source of the triggers.
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_BEFORE_UPDATE BEFORE UPDATE ON `PickupPoint` BEGIN DELETE FROM `PickupPointFts4` WHERE `docid`=OLD.`rowid`; END")
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_BEFORE_DELETE BEFORE DELETE ON `PickupPoint` BEGIN DELETE FROM `PickupPointFts4` WHERE `docid`=OLD.`rowid`; END")
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_AFTER_UPDATE AFTER UPDATE ON `PickupPoint` BEGIN INSERT INTO `PickupPointFts4`(`docid`, `id`, `addressFts`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`addressFts`); END")
        SqlExecution.execSql(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_PickupPointFts4_AFTER_INSERT AFTER INSERT ON `PickupPoint` BEGIN INSERT INTO `PickupPointFts4`(`docid`, `id`, `addressFts`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`addressFts`); END")
    }

    /**
     * Builds the expected description of each table, reads the actual one from the connection and
     * compares the two. PickupPoint is checked first, so if both tables differ, only PickupPoint
     * is reported, with its expected and found descriptions in the message.
     */
    override fun onValidateSchema(connection: SqliteConnection): ValidationResult {
        val _columnsPickupPoint = mutableMapOf<String, ColumnInfo>()
        // Only id has primaryKeyPosition 1; 0 on every other column means it is not part of the
        // key. Each notNull flag mirrors the create statement, for example false for house, which
        // has no NOT NULL.
        _columnsPickupPoint.put("id", ColumnInfo(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("countryId", ColumnInfo(name = "countryId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("shippingProviderId", ColumnInfo(name = "shippingProviderId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("city", ColumnInfo(name = "city", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("street", ColumnInfo(name = "street", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("house", ColumnInfo(name = "house", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("name", ColumnInfo(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("latitude", ColumnInfo(name = "latitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("longitude", ColumnInfo(name = "longitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("zip", ColumnInfo(name = "zip", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("status", ColumnInfo(name = "status", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("url", ColumnInfo(name = "url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("addressFts", ColumnInfo(name = "addressFts", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_monday", ColumnInfo(name = "openingHours_monday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_tuesday", ColumnInfo(name = "openingHours_tuesday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_wednesday", ColumnInfo(name = "openingHours_wednesday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_thursday", ColumnInfo(name = "openingHours_thursday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_friday", ColumnInfo(name = "openingHours_friday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_saturday", ColumnInfo(name = "openingHours_saturday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPickupPoint.put("openingHours_sunday", ColumnInfo(name = "openingHours_sunday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        // the table has no foreign keys
        val _foreignKeysPickupPoint = mutableSetOf<Nothing>()
        val _indicesPickupPoint = mutableSetOf<IndexInfo>()
        // The single-column index is expected with ascending order, which is what the plain CREATE
        // INDEX in createAllTables produces.
        _indicesPickupPoint.add(IndexInfo(name = "index_PickupPoint_shippingProviderId", unique = false, columns = listOf("shippingProviderId"), orders = listOf("ASC")))
        val _infoPickupPoint = TableInfo(name = "PickupPoint", columns = _columnsPickupPoint, foreignKeys = _foreignKeysPickupPoint, indices = _indicesPickupPoint)
        // The live description is read from the connection, so differences in any column's type,
        // nullability or key position, or in the index, make the comparison fail.
        val _existingPickupPoint = TableInfo.read(connection = connection, tableName = "PickupPoint")
        if (!_infoPickupPoint.equals(_existingPickupPoint)) {
            return ValidationResult(isValid = false, expectedFoundMsg =
                    "PickupPoint(com.evvolio.android.database.model.DatabasePickupPoint).\n" + " Expected:\n" + _infoPickupPoint + "\n" + " Found:\n" + _existingPickupPoint)
        }
        // For the FTS table only the column names and the create statement are compared, not
        // column types or nullability.
        val _columnsPickupPointFts4 = mutableSetOf<String>()
        _columnsPickupPointFts4.add("id")
        _columnsPickupPointFts4.add("addressFts")
        // The expected FTS description lists the two column names and the options of the create statement.
        val _infoPickupPointFts4 = FtsTableInfo(name = "PickupPointFts4", columns = _columnsPickupPointFts4, createSql = "CREATE VIRTUAL TABLE IF NOT EXISTS `PickupPointFts4` USING FTS4(`id` TEXT NOT NULL, `addressFts` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1` `separators= ,()/-`, content=`PickupPoint`, notindexed=`id`)")
        // The live FTS description is read from the connection the same way and compared with the
        // expected names and statement.
        val _existingPickupPointFts4 = FtsTableInfo.read(connection = connection, tableName = "PickupPointFts4")
        if (!_infoPickupPointFts4.equals(_existingPickupPointFts4)) {
            return ValidationResult(isValid = false, expectedFoundMsg =
                    "PickupPointFts4(com.evvolio.android.database.model.DatabasePickupPointFts4).\n" + " Expected:\n" + _infoPickupPointFts4 + "\n" + " Found:\n" + _existingPickupPointFts4)
        }
        // Reached only when both tables match their expected descriptions.
        return ValidationResult(isValid = true, expectedFoundMsg = null)
    }
}
