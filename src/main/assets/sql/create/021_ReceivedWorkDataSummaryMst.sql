CREATE TABLE ReceivedWorkDataSummaryMst ( 
	Htno TEXT, 
	Truckno TEXT, 
	Workno TEXT, 
	CompleteFlg TEXT, 
	ProgressFlg TEXT, 
	ProgressLocationFlg TEXT, 
	ChassisNo TEXT, 
	ContainerNo TEXT, 
	StatFlg TEXT, 
	UpdtTime TEXT 
)
