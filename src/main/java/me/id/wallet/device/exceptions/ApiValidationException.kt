/*
 * Exception that carries the typed error values a validating API call returned, listed in its
 * message.
 */
package me.id.wallet.device.exceptions

import me.id.wallet.data.model.service.TypedStringValue

class ApiValidationException(val errors: List<TypedStringValue>) :
    RuntimeException("Api exception, errors: $errors")
