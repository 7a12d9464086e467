/*
 * Copies a prebuilt SQLite file, quotes.sqlite, from the app assets into the app's database
 * folder, then serves queries over its quotes and categories tables. The constructor decides
 * whether to copy, using a version marker kept in the "PREF" shared preferences, so the copy
 * happens before any query opens the file. Read methods open the database, turn each cursor row
 * into a Quote or StringPair, then close the cursor and the database. setLikedStatus writes the
 * liked flag and a timestamp that getLikedQuotes filters and sorts on.
 */
package com.privanex.fairquotesstatus.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.models.StringPair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class QuotesDatabase extends SQLiteOpenHelper {
    /**
     * Used to locate the database file, open the asset and read or write the "PREF" preferences.
     */
    private Context context;
    /**
     * Runs the version check before the existence check. When the file exists with a stale or
     * missing marker it is overwritten; when no file exists the first branch is skipped and the
     * second one copies. A copy replaces the whole file, so liked flags and timestamps stored in
     * it are lost.
     */
    public QuotesDatabase(Context context) {
        super(context, "quotes.sqlite", null, 1);
        this.context = context;

        if(databaseExists()){
            final SharedPreferences sharedPreferences = this.context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
            // Must equal the value written in copyFromAssets; raising both to 2 would make every
            // existing install copy the asset again on its next start.
            int DB_VER=1;
            // "db_ver" is stored only when a copy completes, so a file left by a copy that failed
            // has none, reads as 0 and is copied again.
            if(DB_VER!=sharedPreferences.getInt("db_ver", 0)){
                copyFromAssets();
            }
        }
        if(!databaseExists()){
            copyFromAssets();
        }
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here; any table
     * the queries need must already be in that file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Tests only that the file is present, not that it is complete or readable.
     */
    private boolean databaseExists() {
        return this.context.getDatabasePath("quotes.sqlite").exists();
    }

    private void copyFromAssets() {
        // The parent directory is made with mkdir, which creates one level only; if it is missing
        // and cannot be made, nothing is copied and no marker is stored.
        File file = new File(this.context.getDatabasePath("quotes.sqlite").getParent());
        String fullPath = this.context.getDatabasePath("quotes.sqlite").getPath();
        if (file.exists() || file.mkdir()) {
            try (InputStream inputStream = this.context.getAssets().open("quotes.sqlite");
                 OutputStream outputStream = new FileOutputStream(fullPath)) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream; for a
                // 2500-byte asset the writes are 1024, 1024 and 452 bytes, then the next read ends
                // the loop.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read > 0) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        outputStream.flush();
                        SharedPreferences.Editor editor = context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit();
                        int DB_VER=1;
                        editor.putInt("db_ver", DB_VER);
                        // apply stores the marker in the background, so it may not be on disk yet
                        // when the constructor returns.
                        editor.apply();
                        return;
                    }
                }
            } catch (IOException unused) {
                // copy failures are ignored
            }
        }
    }

    /**
     * Looks up one quote by its _id and attaches its category name through the join, so a quote
     * whose category_id has no categories row is not found. With no match the returned Quote keeps
     * its default field values rather than being null.
     */
    public final Quote getQuote(int pos)
    {
        SQLiteDatabase db = getReadableDatabase();
        // Selecting only categories.name, renamed, keeps the result to one _id column, so
        // getColumnIndex("_id") reads the quote's id; every quote query below uses the same
        // select.
        String sQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE quotes._id='"+pos+"'";
        Quote quote = new Quote();
        Cursor cursor = db.rawQuery(sQuery, null);

        // If several rows matched, each pass overwrites the same Quote, so the last row's fields
        // would be returned.
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));

                quote.id = _id;
                quote.categoryId = category_id;
                quote.categoryName = category_name;
                quote.quoteText = quote_name;
                quote.liked = liked;
                quote.date = utp;

            } while (cursor.moveToNext());
        }

        // Closing the database here means each call opens it again through the helper.
        cursor.close();
        db.close();
        return quote;
    }

    /**
     * Returns every category as a StringPair with first set to the _id text and second to the
     * name, sorted by name; an empty table gives an empty list.
     */
    public final ArrayList<StringPair> getCategories() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<StringPair> allquotesList = new ArrayList<StringPair>();

        String selectQuery = "SELECT * FROM categories ORDER BY name";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                StringPair stringPair = new StringPair();
                stringPair.first = cursor.getString(cursor.getColumnIndex("_id"));
                stringPair.second = cursor.getString(cursor.getColumnIndex("name"));
                allquotesList.add(stringPair);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allquotesList;
    }

    /**
     * Matches names containing query anywhere: "love" becomes "%love%". SQLite LIKE ignores case
     * for ASCII letters, and any % or _ in the query still acts as a wildcard. A null query
     * becomes "%null%".
     */
    public final ArrayList<StringPair> searchCategories(String query) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM categories WHERE name LIKE ? ORDER BY name";

        ArrayList<StringPair> allquotesList = new ArrayList<StringPair>();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + query + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                StringPair stringPair = new StringPair();
                stringPair.first = cursor.getString(cursor.getColumnIndex("_id"));
                stringPair.second = cursor.getString(cursor.getColumnIndex("name"));
                allquotesList.add(stringPair);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allquotesList;
    }

    public final ArrayList<Quote> searchRandomQuotes(String catSearch, String nots) {
        SQLiteDatabase db = this.getReadableDatabase();

        // nots is pasted into the SQL, so it must be a comma-separated list of quote ids such as
        // "3,17,42", giving NOT IN(3,17,42). The category name is bound as a parameter and matched
        // as a substring, and at most 20 rows come back in random order.
        String selectQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE categories.name LIKE ? AND quotes._id NOT IN("+nots+") ORDER BY RANDOM() LIMIT 20";
        ArrayList<Quote> allquotesList = new ArrayList<Quote>();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + catSearch + "%" });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Quote quote = new Quote();
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));

                quote.id = _id;
                quote.categoryId = category_id;
                quote.categoryName = category_name;
                quote.quoteText = quote_name;
                quote.liked = liked;
                quote.date = utp;
                allquotesList.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allquotesList;
    }

    /**
     * Sets liked to state for the quote with this id and stamps utp with the current time in
     * milliseconds as text, on both like and unlike; an unknown id updates no row.
     */
    public final void setLikedStatus(int id, int state) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("liked", state);
        contentValues.put("utp", ""+System.currentTimeMillis());
        db.update("quotes", contentValues,"_id = ?",new String[] { String.valueOf(id) } );
    }

    public final ArrayList<Quote> getLikedQuotes() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Quote> allquotesList = new ArrayList<>();

        // Only rows with liked exactly 1 are listed, newest stamp first; sorting utp descending
        // gives time order while the stamps are digit strings of equal length.
        String selectQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE liked=1 ORDER BY utp DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));
                Quote quote = new Quote();
                quote.id = _id;
                quote.categoryId = category_id;
                quote.categoryName = category_name;
                quote.quoteText = quote_name;
                quote.liked = liked;
                quote.date = utp;
                allquotesList.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allquotesList;
    }

    public final ArrayList<Quote> getQuotesByCategory(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Quote> allquotesList = new ArrayList<>();

        // Returns every quote in the category, in a new random order on each call, with no limit;
        // the id is bound as a parameter and compared to category_id.
        String selectQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE category_id=? ORDER BY RANDOM()";

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));
                Quote quote = new Quote();
                quote.id = _id;
                quote.categoryId = category_id;
                quote.categoryName = category_name;
                quote.quoteText = quote_name;
                quote.liked = liked;
                quote.date = utp;
                allquotesList.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allquotesList;
    }

    /**
     * Picks one quote at random from the four category ids listed in the query. LIMIT 1 means the
     * loop runs at most once, and if none of those categories has quotes a default Quote is
     * returned.
     */
    public final Quote getRandomFeaturedQuote() {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE category_id IN(61,50,111,41) ORDER BY RANDOM() LIMIT 1";

        Quote quote = new Quote();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));
                quote.id = _id;
                quote.categoryId = category_id;
                quote.quoteText = quote_name;
                quote.categoryName = category_name;
                quote.liked = liked;
                quote.date = utp;
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return quote;
    }

    public final ArrayList<Quote> getRandomQuotesExcluding(String exclusionList) {
        ArrayList<Quote> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Uses the same id-list format as searchRandomQuotes and returns up to 200 random rows,
        // each read the same way as in the other quote queries.
        String selectQuery = "SELECT quotes.*, categories.name as category_name FROM quotes JOIN categories ON categories._id = quotes.category_id WHERE quotes._id NOT IN("+exclusionList+")ORDER BY RANDOM() LIMIT 200";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                String quote_name = cursor.getString(cursor.getColumnIndex("quote"));
                String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                int liked = cursor.getInt(cursor.getColumnIndex("liked"));
                String utp = cursor.getString(cursor.getColumnIndex("utp"));
                Quote quote = new Quote();
                quote.id = _id;
                quote.categoryId = category_id;
                quote.quoteText = quote_name;
                quote.categoryName = category_name;
                quote.liked = liked;
                quote.date = utp;
                list.add(quote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;

    }
}
