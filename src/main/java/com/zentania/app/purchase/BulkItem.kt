/*
 * Memberless marker type, shared by BulkPurchase and BulkRental, so callers can hold either.
 */
package com.zentania.app.purchase

interface BulkItem
