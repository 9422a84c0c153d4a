// Stands in for apollo-rx3-support's ApolloCall.rxSingle (not served): runs the call on each subscription through
// kotlinx-coroutines-rx3.
package com.apollographql.apollo3.rx3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle as coroutineRxSingle

fun <D : Operation.Data> ApolloCall<D>.rxSingle(): Single<ApolloResponse<D>> =
    coroutineRxSingle(Dispatchers.IO) { execute() }
