/*
 * Callback pair for one Apollo request: it receives either the successful response or an
 * ApolloException.
 */
package com.selvetia.parent.data.network;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface ApolloQueryResponseListener<T> {

    void onResponseReceived(Response<T> response);

    void onFailureReceived(ApolloException e);
}
