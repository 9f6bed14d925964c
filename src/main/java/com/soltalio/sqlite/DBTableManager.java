/*
 * Reads a class's declared fields into an ordered list of column names and a map from name to
 * type, skipping fields marked IgnoreField, and records the PrimaryKey field. From these it builds
 * the CREATE TABLE statement, naming the table after the class's simple name. DBFactory uses the
 * same list order for inserts and cursor reads.
 */
package com.soltalio.sqlite;

import android.util.Log;

import com.soltalio.sqlite.Annotations.AutoIncrement;
import com.soltalio.sqlite.Annotations.IgnoreField;
import com.soltalio.sqlite.Annotations.NotNull;
import com.soltalio.sqlite.Annotations.PrimaryKey;
import com.soltalio.sqlite.Utilities.SQLTypes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class DBTableManager {
    public static final String TAG = DBTableManager.class.getSimpleName();
    public String primaryKey;
    public ArrayList<String> fields = new ArrayList<>();
    public HashMap<String, Class> fieldsTypes = new HashMap<>();
    public Class returnType = DBManager.class;

    public DBTableManager(Class returnType){
        this.returnType = returnType;
        mappingTable();
    }

    /**
     * Matches a simple class name against SQLTypes. Any unmatched type, such as an enum, falls
     * back to STRING's SQL type, which fits DBFactory storing such values as text.
     */
    private String getSQLfromClass(String classType){
        SQLTypes[] types = SQLTypes.values();
        for(SQLTypes type : types){
            if(type.getClassName().equals(classType)) {
                return type.getSqlName();
            }
        }
        return SQLTypes.STRING.getSqlName();
    }

    public String getField(int i){
        return fields.get(i);
    }

    /**
     * Returns the simple name that callers compare with SQLTypes class names. A field name not in
     * the map throws NullPointerException.
     */
    public String getFieldType(String field){
        return fieldsTypes.get(field).getSimpleName();
    }

    public Class getFieldTypeClass(String field){
        return fieldsTypes.get(field);
    }

    private void mappingTable(){
        Field[] fields = returnType.getDeclaredFields();
        for(Field field : fields){
            if(!field.isAnnotationPresent(IgnoreField.class)) {
                this.fields.add(field.getName());
                this.fieldsTypes.put(field.getName(), field.getType());
                // If several fields carry PrimaryKey, the last one read wins. If none does,
                // primaryKey stays null.
                if(field.isAnnotationPresent(PrimaryKey.class)){
                    primaryKey = field.getName();
                }
            }
        }
    }

    /**
     * Example: fields id (PrimaryKey, AutoIncrement) and name in class Item give "CREATE TABLE IF
     * NOT EXISTS Item (id <type> PRIMARY KEY AUTOINCREMENT, name <type>);", with each type taken
     * from getSQLfromClass. On a reflection failure the error is logged and an empty string is
     * returned.
     */
    public String getCreatingTable(){
        String statement = "";
        try {
            String creating = "CREATE TABLE IF NOT EXISTS " + getDBName() + " (";
            for (String field : fields) {
                Field _field = returnType.getDeclaredField(field);
                creating += field + " ";
                creating += getSQLfromClass(getFieldType(field));
                if (_field.isAnnotationPresent(PrimaryKey.class)) {
                    creating += " PRIMARY KEY";
                }
                if (_field.isAnnotationPresent(AutoIncrement.class)) {
                    creating += " AUTOINCREMENT";
                }
                if (_field.isAnnotationPresent(NotNull.class)) {
                    creating += " NOT NULL";
                }
                // Field names are unique within a class, so indexOf finds this field's own
                // position, and only the last field gets no comma.
                if (fields.indexOf(field) != (fields.size() - 1)) {
                    creating += ", ";
                }
            }
            statement = creating + ");";
            Log.d(TAG, statement);
        }
        catch (Exception ex){
            Log.d(TAG, ex.getMessage());
        }
        return statement;
    }

    public ArrayList<String> getFields(){
        return fields;
    }

    public String getDBName(){
        return this.returnType.getSimpleName();
    }

    public String getPrimaryKey(){
        return this.primaryKey;
    }

    public Class getReturnType(){
        return returnType;
    }
}
