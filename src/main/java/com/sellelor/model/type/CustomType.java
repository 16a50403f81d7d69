/*
 * Maps each GraphQL scalar name in the schema to the Java class name the client uses for it. ID
 * maps to java.lang.String. The custom date, timestamp and timestamptz scalars map to
 * java.lang.Object, so their values are carried untyped; Start_learning_event_insert_input writes
 * its time fields through TIMESTAMP and TIMESTAMPTZ.
 */
package com.sellelor.model.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  /**
   * The `ID` scalar type
   */
  ID {
    @Override
    public String className() {
      return "java.lang.String";
    }

    @Override
    public String typeName() {
      return "ID";
    }
  },

  /**
   * Custom scalar type
   */
  DATE {
    @Override
    public String className() {
      return "java.lang.Object";
    }

    @Override
    public String typeName() {
      return "date";
    }
  },

  /**
   * Custom scalar type
   */
  TIMESTAMP {
    @Override
    public String className() {
      return "java.lang.Object";
    }

    @Override
    public String typeName() {
      return "timestamp";
    }
  },

  /**
   * Custom scalar type
   */
  TIMESTAMPTZ {
    @Override
    public String className() {
      return "java.lang.Object";
    }

    @Override
    public String typeName() {
      return "timestamptz";
    }
  };
}
