package transaction

import app.transaction.status.StatusInfoGroup
import pe.gob.jalvavel.appandroid.data.transaction.dto.Flags
import pe.gob.jalvavel.appandroid.data.transaction.dto.Status

/**
 * What the status screen shows for one transaction, built by TransactionStatusDTO.buildDisplay.
 */
data class TransactionStatus(
    val title: String,
    val menuData: StatusInfoGroup,
    val serviceId: String?,
    val pubNumber: String?,
    val ammountToTransfer: String,
    val flags: Flags?,
    val status: Status?,
    val certificateType: String?,
    val requestId: String?
)
