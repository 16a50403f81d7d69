// Stands in for the app's Hasura GraphQL backend (the server EventDataModel talks to): a loopback
// HTTP server that runs the app's documents with graphql-java against in-memory tables.
package com.selvetia.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Tables: employees (seeded from stubs/backend/employees.json, relative to the working directory),
 * student_install, homelearning_event, start_learning_event. A request without a bearer
 * Authorization header gets a GraphQL error and touches nothing.
 */
public final class GraphQLBackend {
    /**
     * The mutation responses carry only affected_rows, without the returning field that Hasura
     * offers. The employees query takes only where, without Hasura's order_by, limit and offset
     * arguments or its aggregate field.
     */
    private static final String SDL = """
            schema { query: query_root mutation: mutation_root }
            scalar date
            scalar timestamp
            scalar timestamptz

            type query_root {
              employees(where: employees_bool_exp): [employees!]!
            }
            type mutation_root {
              update_employees(where: employees_bool_exp!, _set: employees_set_input): employees_mutation_response
              insert_student_install(objects: [student_install_insert_input!]!): student_install_mutation_response
              insert_homelearning_event(objects: [homelearning_event_insert_input!]!): homelearning_event_mutation_response
              insert_start_learning_event(objects: [start_learning_event_insert_input!]!): start_learning_event_mutation_response
            }

            type employees {
              erhms_code: String!
              employee_name: String!
              designation: String!
              posting_school: String!
              reporting_block_office: String!
              district: String!
            }
            input String_comparison_exp { _eq: String }
            input employees_bool_exp { erhms_code: String_comparison_exp }
            input employees_set_input { date_of_registration: date device_id: String }

            type employees_mutation_response { affected_rows: Int! }
            type student_install_mutation_response { affected_rows: Int! }
            type homelearning_event_mutation_response { affected_rows: Int! }
            type start_learning_event_mutation_response { affected_rows: Int! }

            input student_install_insert_input {
              block: String count: Int created_at: timestamptz default_role: String device_id: String
              district: String id: Int updated_at: timestamptz
            }
            input start_learning_event_insert_input {
              actualGrade: Int created_at: timestamptz default_role: String deviceId: String erhms_code: String
              id: Int isUserTeacher: Boolean start_time: timestamp subject: String updated_at: timestamptz
            }
            input homelearning_event_insert_input {
              actualGrade: Int created_at: timestamptz currentGrade: Int default_role: String deviceId: String
              erhms_code: String id: Int isAssessmentComplete: Boolean isUserTeacher: Boolean
              push_time: timestamp subject: String updated_at: timestamptz
              grade1_trial1_correct_words: Int grade1_trial2_correct_words: Int grade1_trial3_correct_words: Int
              grade1_trial4_correct_words: Int grade1_trial5_correct_words: Int
              grade1_trial1_time: Int grade1_trial2_time: Int grade1_trial3_time: Int grade1_trial4_time: Int
              grade1_trial5_time: Int
              grade2_trial1_correct_words: Int grade2_trial2_correct_words: Int grade2_trial3_correct_words: Int
              grade2_trial4_correct_words: Int
              grade2_trial1_time: Int grade2_trial2_time: Int grade2_trial3_time: Int grade2_trial4_time: Int
              grade2_trial1_score: Int grade2_trial2_score: Int grade2_trial3_score: Int grade2_trial4_score: Int
              grade3_trial1_correct_words: Int grade3_trial2_correct_words: Int grade3_trial3_correct_words: Int
              grade3_trial4_correct_words: Int
              grade3_trial1_time: Int grade3_trial2_time: Int grade3_trial3_time: Int grade3_trial4_time: Int
              grade3_trial1_score: Int grade3_trial2_score: Int grade3_trial3_score: Int grade3_trial4_score: Int
              grade4_trial1_score: Int grade4_trial2_score: Int grade4_trial3_score: Int grade4_trial4_score: Int
              grade5_trial1_score: Int grade5_trial2_score: Int grade5_trial3_score: Int grade5_trial4_score: Int
            }
            """;

    private final Gson gson = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /**
     * The tables live only in memory and start over with each new backend. Unlike Hasura over
     * Postgres, nothing is kept across runs, and inserted rows get no database column default or
     * constraint.
     */
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final GraphQL graphQL;
    private HttpServer server;

    public GraphQLBackend() throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of("stubs/backend/employees.json"))) {
            tables.put("employees", gson.fromJson(reader, new TypeToken<List<Map<String, Object>>>() {}.getType()));
        }
        tables.put("student_install", new ArrayList<>());
        tables.put("homelearning_event", new ArrayList<>());
        tables.put("start_learning_event", new ArrayList<>());

        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(passThrough("date"))
                .scalar(passThrough("timestamp"))
                .scalar(passThrough("timestamptz"))
                .type("query_root", t -> t.dataFetcher("employees", env -> select(env.getArgument("where"))))
                .type("mutation_root", t -> t
                        .dataFetcher("update_employees", env -> update(env.getArgument("where"), env.getArgument("_set")))
                        .dataFetcher("insert_student_install", insert("student_install"))
                        .dataFetcher("insert_homelearning_event", insert("homelearning_event"))
                        .dataFetcher("insert_start_learning_event", insert("start_learning_event")))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SDL), wiring)).build();
    }

    /** Starts on a free loopback port and returns the GraphQL URL (the app's "backend.url"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/graphql", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/graphql";
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the rows of one table, each row a copy of its column map. */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> row : tables.get(table)) {
            copy.add(new LinkedHashMap<>(row));
        }
        return copy;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> result;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-blank bearer token is accepted. Hasura in JWT mode verifies the token's
        // signature and claims and refuses a token that fails.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            result = error("Missing 'Authorization' header in JWT authenticated mode", "access-denied");
        } else {
            Map<String, Object> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            String query = (String) body.get("query");
            if (query == null) {
                // Apollo sends the document again after this answer to a persisted-query request.
                result = error("PersistedQueryNotSupported", "persisted-query-not-supported");
            } else {
                @SuppressWarnings("unchecked")
                Map<String, Object> variables = (Map<String, Object>) body.get("variables");
                result = graphQL.execute(ExecutionInput.newExecutionInput()
                        .query(query)
                        .operationName((String) body.get("operationName"))
                        .variables(variables == null ? Map.of() : variables)).toSpecification();
            }
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> error(String message, String code) {
        return Map.of("errors", List.of(Map.of("message", message, "extensions", Map.of("code", code))));
    }

    /** Hasura-style where: each column's comparison, only _eq. A missing _eq matches every row. */
    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> row, Map<String, Object> where) {
        if (where != null) {
            for (Map.Entry<String, Object> column : where.entrySet()) {
                Map<String, Object> comparison = (Map<String, Object>) column.getValue();
                // Hasura also offers operators such as _neq, _in and _like, and the boolean _and,
                // _or and _not. The schema here admits only _eq, and only on erhms_code.
                if (comparison.containsKey("_eq") && !Objects.equals(comparison.get("_eq"), row.get(column.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private synchronized List<Map<String, Object>> select(Map<String, Object> where) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : tables.get("employees")) {
            if (matches(row, where)) {
                found.add(new LinkedHashMap<>(row));
            }
        }
        return found;
    }

    private synchronized Map<String, Object> update(Map<String, Object> where, Map<String, Object> set) {
        int affected = 0;
        for (Map<String, Object> row : tables.get("employees")) {
            if (matches(row, where)) {
                if (set != null) {
                    row.putAll(set);
                }
                affected++;
            }
        }
        return Map.of("affected_rows", affected);
    }

    private DataFetcher<Map<String, Object>> insert(String table) {
        return env -> {
            List<Map<String, Object>> objects = env.getArgument("objects");
            synchronized (this) {
                for (Map<String, Object> object : objects) {
                    tables.get(table).add(new LinkedHashMap<>(object));
                }
            }
            return Map.of("affected_rows", objects.size());
        };
    }

    /** The custom scalars (date, timestamp, timestamptz) carry their JSON value unchanged. */
    private static GraphQLScalarType passThrough(String name) {
        // Values are neither checked nor normalised, so a malformed date or timestamp is stored
        // exactly as sent. Hasura passes such values to Postgres, which rejects any it cannot
        // parse.
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object dataFetcherResult, GraphQLContext context, Locale locale) {
                return dataFetcherResult;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                return input;
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return input instanceof StringValue ? ((StringValue) input).getValue() : input;
            }
        }).build();
    }
}
