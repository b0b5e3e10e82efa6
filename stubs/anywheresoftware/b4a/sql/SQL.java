// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.File;

/** A SQLite database file opened through android.database.sqlite. */
public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName, creating the file when createIfNecessary is true. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("SQL should first be initialized.");
		return db;
	}

	public Cursor ExecQuery(String query) {
		return db().rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db().rawQuery(query, args);
	}

	public void ExecNonQuery(String statement) {
		db().execSQL(statement);
	}

	/** Runs the statement with its ? bound to the items of args, each as its own type. */
	public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
		SQLiteStatement s = db().compileStatement(statement);
		try {
			int n = args == null || !args.IsInitialized() ? 0 : args.getSize();
			for (int i = 0; i < n; i++) {
				Object o = args.Get(i);
				int index = i + 1;
				if (o == null)
					s.bindNull(index);
				else if (o instanceof Double || o instanceof Float)
					s.bindDouble(index, ((Number) o).doubleValue());
				else if (o instanceof Number)
					s.bindLong(index, ((Number) o).longValue());
				else if (o instanceof Boolean)
					s.bindLong(index, ((Boolean) o) ? 1 : 0);
				else if (o instanceof byte[])
					s.bindBlob(index, (byte[]) o);
				else
					s.bindString(index, String.valueOf(o));
			}
			s.execute();
		} finally {
			s.close();
		}
	}

	/** The first column of the first row as a string, or null when there is no row. */
	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	public String ExecQuerySingleResult2(String query, String[] args) {
		Cursor c = db().rawQuery(query, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public void BeginTransaction() {
		db().beginTransaction();
	}

	public void TransactionSuccessful() {
		db().setTransactionSuccessful();
	}

	public void EndTransaction() {
		db().endTransaction();
	}

	/** Reads the rows of a query result; columns by name (any case) or by index. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

		public int getRowCount() {
			return getObject().getCount();
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		/** Moves to the row (0 is the first). */
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString(String column) {
			return GetString2(index(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public int GetInt(String column) {
			return getObject().getInt(index(column));
		}

		/** The index of a column by its name in any case. */
		private int index(String column) {
			String[] names = getObject().getColumnNames();
			for (int i = 0; i < names.length; i++)
				if (names[i].equalsIgnoreCase(column))
					return i;
			throw new IllegalArgumentException("No column named " + column + " in " + java.util.Arrays.toString(names));
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		public void Close() {
			getObject().close();
		}
	}
}
