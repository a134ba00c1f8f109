CREATE TABLE DriveDist ( 
	DummyChar TEXT, 
	TruckNo TEXT, 
	AtStart INTEGER, 
	AtEnd INTEGER, 
	UpdtTime TEXT, 
	PRIMARY KEY (DummyChar) 
)
