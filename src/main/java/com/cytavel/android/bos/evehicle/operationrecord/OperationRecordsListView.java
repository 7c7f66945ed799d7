/*
 * Declares nothing extra; implementers fulfil only the inherited OperationRecordsView methods.
 */
package com.cytavel.android.bos.evehicle.operationrecord;

public abstract interface OperationRecordsListView extends OperationRecordsView
{
}
