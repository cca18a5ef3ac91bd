package payment

/** One record of a search by name (who owns what): the record and its owner. */
data class CertificateItem(
    val partidaCode: String,
    val registerArea: String,
    val registerOffice: String,
    val sheetNumber: String,
    val volumeNumber: String,
    val image: String,
    val personType: String,
    val registerName: String,
    val ownerName: String,
    val ownerIdType: String,
    val ownerIdNumber: String,
    val ownerEmail: String,
    val ownerPhone: String
)
