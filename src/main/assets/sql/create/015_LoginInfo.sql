CREATE TABLE LoginInfo ( 
	DummyChar TEXT, 
	Htno TEXT, 
	Truckno TEXT, 
	DriverCd TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (DummyChar) 
)
