/*
 * Uploads learning-event, employee and student-install records to a GraphQL backend through one
 * Apollo client. Every HTTP call of that client passes through an authorization interceptor built
 * from the constructor's token. Each public method builds a query or mutation from its arguments,
 * enqueues it asynchronously and returns at once, so the outcome reaches the caller only through
 * the ApolloQueryResponseListener it passed in. All callbacks share one rule: non-null data with
 * no errors counts as success. Otherwise the caller receives the first error message, or a fixed
 * message when there are no errors, wrapped in an ApolloException.
 */
package com.selvetia.parent.data.network;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sellelor.model.FindEmployeeQuery;
import com.sellelor.model.InsertEmployeeUsageEntryMutation;
import com.sellelor.model.InsertHomeLearningEventMutation;
import com.sellelor.model.InsertStartLearningEventMutation;
import com.sellelor.model.InsertStudentUsageEntryMutation;
import com.sellelor.model.type.Homelearning_event_insert_input;
import com.sellelor.model.type.Start_learning_event_insert_input;
import com.sellelor.model.type.Student_install_insert_input;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.models.StartLearningEventData;
import com.selvetia.grove.logging.Grove;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

public class EventDataModel {
    /**
     * Static, so it is shared by every instance. Each construction replaces it, and from then on
     * every instance sends requests with the newest token and server address.
     */
    private static ApolloClient apolloClient;

    /**
     * Builds an OkHttp client whose AuthorizationInterceptor is applied to every request, then
     * hands that client to Apollo so queries and mutations carry the token.
     */
    public EventDataModel(String authToken){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(authToken))
                .build();
        // The server address comes from the backend.url system property and falls back to a
        // built-in default only when that property is unset.
        apolloClient = ApolloClient.builder()
                .serverUrl(System.getProperty("backend.url", "https://203.0.113.10:5001/v1/graphql"))
                .okHttpClient(okHttpClient)
                .build();
    }

    /**
     * Public entry for the home-learning upload. It passes the shared client and the caller's list
     * to updateData, which sends the whole list as one mutation.
     */
    public void uploadLearningEventCompletionData(List<HomeLearningProgressObject> list,
                                                 ApolloQueryResponseListener<InsertHomeLearningEventMutation.Data> cb
                                                  ){
        updateData(apolloClient,list,cb);
    }

    /**
     * Looks up one employee by erhms_Code using a query rather than a mutation; the argument goes
     * into the query unchanged.
     */
    public void fetchEmployeeDetails(String erhms_Code, ApolloQueryResponseListener<FindEmployeeQuery.Data> apolloQueryResponseListener) {
        FindEmployeeQuery findEmployeeQuery = FindEmployeeQuery.builder()
                .erhms_code(erhms_Code).build();
        apolloClient
                .query(findEmployeeQuery)
                .enqueue(new ApolloCall.Callback<FindEmployeeQuery.Data>() {
                    @Override
                    public void onResponse(Response<FindEmployeeQuery.Data> response) {
                            // Unlike the mutation callbacks, success here needs only non-null data
                            // and no errors. No nested field of the query result is checked before
                            // the response reaches the listener.
                            if (response.getData() != null && response.getErrors() == null) {
                                apolloQueryResponseListener.onResponseReceived(response);
                            } else {
                                String errorResponse;
                                // Reached when data is null or errors exist. If errors are absent,
                                // the caller still gets a failure with a fixed message, and the
                                // return keeps the checks below from reading a null error list.
                                if (response.getErrors() == null) {
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException("The response holds no data and no errors"));
                                    return;
                                }
                                // Only the first error is inspected. A message such as 'duplicate
                                // key value violates unique constraint "x_pkey"' is cut down to
                                // the bare phrase, so callers can match that exact text without
                                // the constraint detail.
                                if (response.getErrors().get(0).getMessage().contains("duplicate key value violates unique constraint")) {
                                    errorResponse = "duplicate key value violates unique constraint";
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                                } else {
                                    Objects.requireNonNull(response.getErrors());
                                    // Any other first error is forwarded with its message
                                    // unchanged, and later errors in the list are dropped.
                                    errorResponse = response.getErrors().get(0).getMessage();
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                                }
                            }
                    }
                    @Override
                    public void onFailure(ApolloException e) {
                        // Failures that produce no GraphQL response at all arrive here instead of
                        // onResponse. They are logged, then handed to the listener as the same
                        // exception object.
                        Grove.e("Upload attendance failed for user " + " with exception as " + e.getMessage());
                        apolloQueryResponseListener.onFailureReceived(e);
                    }
                });
    }

    /**
     * Records a device registration for an employee. The three strings go into one mutation
     * exactly as given, so registrationDate must already be in the form the server expects.
     */
    public void updateEmployeeDetails(String deviceId, String erhms_Code, String registrationDate, ApolloQueryResponseListener<  InsertEmployeeUsageEntryMutation.Data> apolloQueryResponseListener) {
        InsertEmployeeUsageEntryMutation insertEmployeeUsageEntryMutation = InsertEmployeeUsageEntryMutation.builder()
                .erhms_code(erhms_Code)
                .date_of_registration(registrationDate)
                .device_id(deviceId).build();
        apolloClient
                .mutate(insertEmployeeUsageEntryMutation)
                .enqueue(new ApolloCall.Callback<InsertEmployeeUsageEntryMutation.Data>() {
                    @Override
                    public void onResponse(Response<InsertEmployeeUsageEntryMutation.Data> response) {
                        // Success also requires a non-null update_employees result. A response
                        // with data but no update result and no errors is therefore reported as a
                        // failure with the fixed no-data message.
                        if (response.getData() != null && response.getData().update_employees() != null && response.getErrors() == null) {
                            apolloQueryResponseListener.onResponseReceived(response);
                        } else {
                            String errorResponse;
                            if (response.getErrors() == null) {
                                apolloQueryResponseListener.onFailureReceived(new ApolloException("The response holds no data and no errors"));
                                return;
                            }
                            // Same first-error mapping as in fetchEmployeeDetails: a duplicate-key
                            // message is reduced to the bare phrase, and any other message passes
                            // through.
                            if (response.getErrors().get(0).getMessage().contains("duplicate key value violates unique constraint")) {
                                errorResponse = "duplicate key value violates unique constraint";
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            } else {
                                Objects.requireNonNull(response.getErrors());
                                errorResponse = response.getErrors().get(0).getMessage();
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // Network or parsing failures skip the data checks and reach the listener
                        // directly.
                        Grove.e("Upload attendance failed for user " + " with exception as " + e.getMessage());
                        apolloQueryResponseListener.onFailureReceived(e);
                    }
                });
    }

    /**
     * Sends every start event in a single mutation. The list is converted before any request is
     * built, so a null list throws here and nothing is enqueued.
     */
    public void uploadStartLearningEvent(ArrayList<StartLearningEventData> startLearningEventDataArrayList, ApolloQueryResponseListener<
            InsertStartLearningEventMutation.Data> apolloQueryResponseListener) {
        List<Start_learning_event_insert_input> data = createStartEventInputList(startLearningEventDataArrayList);
        InsertStartLearningEventMutation insertStartLearningEventMutation = InsertStartLearningEventMutation.builder().query_param(data).build();
        apolloClient.mutate(insertStartLearningEventMutation)
                .enqueue(new ApolloCall.Callback<InsertStartLearningEventMutation.Data>() {
                    @Override
                    public void onResponse(Response<InsertStartLearningEventMutation.Data> response) {
                        // Success needs the insert_start_learning_event result as well as data and
                        // no errors.
                        if (response.getData() != null && response.getData().insert_start_learning_event() != null && response.getErrors() == null) {
                            apolloQueryResponseListener.onResponseReceived(response);
                        } else {
                            String errorResponse;
                            if (response.getErrors() == null) {
                                apolloQueryResponseListener.onFailureReceived(new ApolloException("The response holds no data and no errors"));
                                return;
                            }
                            // Errors map to listener failures exactly as in the other callbacks.
                            if (response.getErrors().get(0).getMessage().contains("duplicate key value violates unique constraint")) {
                                errorResponse = "duplicate key value violates unique constraint";
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            } else {
                                Objects.requireNonNull(response.getErrors());
                                errorResponse = response.getErrors().get(0).getMessage();
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        Grove.e("Upload attendance failed for user " + " with exception as " + e.getMessage());
                        apolloQueryResponseListener.onFailureReceived(e);
                    }
                });

    }

    /**
     * Maps each StartLearningEventData one-to-one, in order, to an insert input: grade becomes
     * actualGrade and strDate becomes start_time. An empty list gives an empty input list, and the
     * mutation is still sent with it.
     */
    private List<Start_learning_event_insert_input> createStartEventInputList(ArrayList<StartLearningEventData> startLearningEventDataArrayList) {
        List<Start_learning_event_insert_input> learningInsertInputList = new ArrayList<>();
        for (StartLearningEventData startLearningEventData :
                startLearningEventDataArrayList) {
            Start_learning_event_insert_input startLearningEventInsertInput = Start_learning_event_insert_input.builder()
                    .subject(startLearningEventData.getSubject())
                    .actualGrade(startLearningEventData.getGrade())
                    .deviceId(startLearningEventData.getDeviceID())
                    .isUserTeacher(startLearningEventData.isUserTeacher())
                    .erhms_code(startLearningEventData.getErhms_code())
                    .start_time(startLearningEventData.getStrDate())
                    .build();
            learningInsertInputList.add(startLearningEventInsertInput);
        }
        return learningInsertInputList;
    }

    /**
     * Reports one app install for a device in a given district and block through a single-row
     * insert mutation.
     */
    public void updateStudentUsageData(String deviceId, String district, String block, ApolloQueryResponseListener<InsertStudentUsageEntryMutation.Data> apolloQueryResponseListener) {
        List<Student_install_insert_input> studentInstallInputList = new ArrayList<>();
        // count is fixed at 1, so each call reports exactly one install for the device, whatever
        // was sent before.
        Student_install_insert_input studentInstallInsertInput = Student_install_insert_input.builder()
                .district(district)
                .block(block)
                .device_id(deviceId)
                .count(1)
                .build();

        // The mutation's query_param takes a list, so the single record is wrapped in a
        // one-element list.
        studentInstallInputList.add(studentInstallInsertInput);

        InsertStudentUsageEntryMutation insertStudentUsageEntryMutation = InsertStudentUsageEntryMutation.builder().query_param(
                studentInstallInputList).build();
        apolloClient.mutate(insertStudentUsageEntryMutation)
                .enqueue(new ApolloCall.Callback<InsertStudentUsageEntryMutation.Data>() {
                    @Override
                    public void onResponse(Response<InsertStudentUsageEntryMutation.Data> response) {
                            // Success requires insert_student_install in the data; everything else
                            // becomes a listener failure.
                            if (response.getData() != null && response.getData().insert_student_install() != null && response.getErrors() == null) {
                                apolloQueryResponseListener.onResponseReceived(response);
                            } else {
                                String errorResponse;
                                if (response.getErrors() == null) {
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException("The response holds no data and no errors"));
                                    return;
                                }
                                // First-error handling matches the other callbacks.
                                if (response.getErrors().get(0).getMessage().contains("duplicate key value violates unique constraint")) {
                                    errorResponse = "duplicate key value violates unique constraint";
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                                } else {
                                    Objects.requireNonNull(response.getErrors());
                                    errorResponse = response.getErrors().get(0).getMessage();
                                    apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                                }
                            }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        Grove.e("Upload attendance failed for user " + " with exception as " + e.getMessage());
                        apolloQueryResponseListener.onFailureReceived(e);
                    }
                });
    }
    /**
     * Turns each progress object into one insert row and sends all rows in a single mutation. Each
     * object's grade1 to grade5 sections must be non-null, because their getters are called
     * directly while the row is built.
     */
    private void updateData(ApolloClient apolloClient, List<HomeLearningProgressObject> list, ApolloQueryResponseListener<InsertHomeLearningEventMutation.Data> apolloQueryResponseListener) {
        List<Homelearning_event_insert_input> learningInsertInputList = new ArrayList<>();
        for (HomeLearningProgressObject d : list) {
            // Per-trial columns differ by grade. Grade 1 sends correct words and time for five
            // trials (10 values), grades 2 and 3 send words, time and score for four trials (12
            // each), and grades 4 and 5 send only four scores each. That gives 10 + 12 + 12 + 4 +
            // 4 = 42 per-trial fields per row.
            Homelearning_event_insert_input eventInsertInput = Homelearning_event_insert_input.builder()
                    .deviceId(d.getDeviceID())
                    .actualGrade(d.getActualGrade())
                    .currentGrade(d.getCurrentAssessmentGrade())
                    .isAssessmentComplete(d.isComplete()).subject(d.getSubject())
                    .isUserTeacher(d.isUserTeacher()).push_time(d.getPushTime()).erhms_code(d.getHrmsCode())
                    .grade1_trial1_correct_words(d.getGrade1().getWordsCorrectTrial1())
                    .grade1_trial2_correct_words(d.getGrade1().getWordsCorrectTrial2())
                    .grade1_trial3_correct_words(d.getGrade1().getWordsCorrectTrial3())
                    .grade1_trial4_correct_words(d.getGrade1().getWordsCorrectTrial4())
                    .grade1_trial5_correct_words(d.getGrade1().getWordsCorrectTrial5())
                    .grade2_trial1_correct_words(d.getGrade2().getWordsCorrectTrial1())
                    .grade2_trial2_correct_words(d.getGrade2().getWordsCorrectTrial2())
                    .grade2_trial3_correct_words(d.getGrade2().getWordsCorrectTrial3())
                    .grade2_trial4_correct_words(d.getGrade2().getWordsCorrectTrial4())
                    .grade3_trial1_correct_words(d.getGrade3().getWordsCorrectTrial1())
                    .grade3_trial2_correct_words(d.getGrade3().getWordsCorrectTrial2())
                    .grade3_trial3_correct_words(d.getGrade3().getWordsCorrectTrial3())
                    .grade3_trial4_correct_words(d.getGrade3().getWordsCorrectTrial4())
                    .grade1_trial1_time(d.getGrade1().getTotalTimeTrial1())
                    .grade1_trial2_time(d.getGrade1().getTotalTimeTrial2())
                    .grade1_trial3_time(d.getGrade1().getTotalTimeTrial3())
                    .grade1_trial4_time(d.getGrade1().getTotalTimeTrial4())
                    .grade1_trial5_time(d.getGrade1().getTotalTimeTrial5())
                    .grade2_trial1_time(d.getGrade2().getTotalTimeTrial1())
                    .grade2_trial2_time(d.getGrade2().getTotalTimeTrial2())
                    .grade2_trial3_time(d.getGrade2().getTotalTimeTrial3())
                    .grade2_trial4_time(d.getGrade2().getTotalTimeTrial4())
                    .grade3_trial1_time(d.getGrade3().getTotalTimeTrial1())
                    .grade3_trial2_time(d.getGrade3().getTotalTimeTrial2())
                    .grade3_trial3_time(d.getGrade3().getTotalTimeTrial3())
                    .grade3_trial4_time(d.getGrade3().getTotalTimeTrial4())
                    .grade2_trial1_score(d.getGrade2().getScoreTrial1())
                    .grade2_trial2_score(d.getGrade2().getScoreTrial2())
                    .grade2_trial3_score(d.getGrade2().getScoreTrial3())
                    .grade2_trial4_score(d.getGrade2().getScoreTrial4())
                    .grade3_trial1_score(d.getGrade3().getScoreTrial1())
                    .grade3_trial2_score(d.getGrade3().getScoreTrial2())
                    .grade3_trial3_score(d.getGrade3().getScoreTrial3())
                    .grade3_trial4_score(d.getGrade3().getScoreTrial4())
                    .grade4_trial1_score(d.getGrade4().getScoreTrial1())
                    .grade4_trial2_score(d.getGrade4().getScoreTrial2())
                    .grade4_trial3_score(d.getGrade4().getScoreTrial3())
                    .grade4_trial4_score(d.getGrade4().getScoreTrial4())
                    .grade5_trial1_score(d.getGrade5().getScoreTrial1())
                    .grade5_trial2_score(d.getGrade5().getScoreTrial2())
                    .grade5_trial3_score(d.getGrade5().getScoreTrial3())
                    .grade5_trial4_score(d.getGrade5().getScoreTrial4())
                    .build();
            learningInsertInputList.add(eventInsertInput);

        }
        // The whole batch goes in one request, so the listener gets a single success or a single
        // failure with no per-row result. An empty input list still produces a request.
        InsertHomeLearningEventMutation insertHomeLearningEventMutation = InsertHomeLearningEventMutation.builder().query_param(learningInsertInputList).build();
        apolloClient.mutate(insertHomeLearningEventMutation)
                .enqueue(new ApolloCall.Callback<InsertHomeLearningEventMutation.Data>() {
                    @Override
                    public void onResponse(Response<InsertHomeLearningEventMutation.Data> response) {
                        if (response.getData() != null && response.getData().insert_homelearning_event() != null && response.getErrors() == null) {
                            // Logs how many rows were sent beside the server's affected_rows
                            // count. For example, 3 objects in and 3 affected rows out means every
                            // row was written.
                            Grove.d("Attendance uploaded for " + learningInsertInputList.size() + " students with affected rows" + response.getData().insert_homelearning_event().affected_rows()
                                    + " and error fields as "+response.getErrors());
                            apolloQueryResponseListener.onResponseReceived(response);
                        } else {
                            String errorResponse;
                            if (response.getErrors() == null) {
                                apolloQueryResponseListener.onFailureReceived(new ApolloException("The response holds no data and no errors"));
                                return;
                            }
                            // Same error mapping as the other callbacks, so callers can test for
                            // the duplicate-key phrase to detect rows that are already stored.
                            if (response.getErrors().get(0).getMessage().contains("duplicate key value violates unique constraint")) {
                                errorResponse = "duplicate key value violates unique constraint";
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            } else {
                                Objects.requireNonNull(response.getErrors());
                                errorResponse = response.getErrors().get(0).getMessage();
                                apolloQueryResponseListener.onFailureReceived(new ApolloException(errorResponse));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        // Transport failures bypass the data checks and are passed through
                        // unchanged after logging.
                        Grove.e("Upload attendance failed for user " + " with exception as " + e.getMessage());
                        apolloQueryResponseListener.onFailureReceived(e);
                    }
                });
    }
}
