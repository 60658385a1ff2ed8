package com.peltenor.flowdata.customer.data

import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.flowdata.common.model.WalletDto
import com.peltenor.flowdata.customer.model.CustomerDto

// The copies that CustomerLocalDataSource makes of the customer's Java DTOs, one field replaced.

internal fun CustomerDto.copy(wallet: WalletDto?): CustomerDto = withWallet(wallet)

/**
 * The new wallet is built from the cards alone; nothing else is read from this one.
 */
internal fun WalletDto.copy(cards: List<CardDto>): WalletDto = WalletDto(cards)

internal fun CardDto.copy(note: String): CardDto =
    CardDto.copyWithNumbers(this, barcodeNumber, barcodeLabel, instoreNumber, onlineNumber, redemptionUrl, note)
